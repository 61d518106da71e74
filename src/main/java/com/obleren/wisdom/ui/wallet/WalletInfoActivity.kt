package com.obleren.wisdom.ui.wallet

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityWalletInfoBinding

/**
 * Only offsets the toolbar below the status bar; nothing else is initialised.
 */
class WalletInfoActivity:BaseActivity<ActivityWalletInfoBinding>() {
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
    }
}
