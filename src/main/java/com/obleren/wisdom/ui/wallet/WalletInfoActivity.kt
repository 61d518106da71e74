package com.obleren.wisdom.ui.wallet

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityWalletInfoBinding
import org.jetbrains.anko.startActivity

/**
 * Offsets the toolbar below the status bar; the bill button opens the bill list.
 */
class WalletInfoActivity:BaseActivity<ActivityWalletInfoBinding>() {
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.btnBill.setOnClickListener { startActivity<BillListActivity>() }
    }
}
