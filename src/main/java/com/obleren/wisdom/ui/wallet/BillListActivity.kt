/*
 * Shows an income screen with two BillListFragment pages in a tabbed ViewPager, one built with
 * false and one with true, plus the user's total income loaded through BillDetailViewModel. The
 * total is fetched only when a stored user exists and has at least one mod, using the phone number
 * and the first mod's userId. A loading indicator is shown while the request runs. Code 1001
 * clears the stored user and logs out instead of showing the message.
 */
package com.obleren.wisdom.ui.wallet

import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityBillLitBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.wallet.fragment.BillListFragment
import com.obleren.wisdom.ui.wallet.vm.BillDetailViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class BillListActivity : BaseActivity<ActivityBillLitBinding>() {

    /**
     * Titles are matched by position to the pages added in init, so both must keep the same order.
     */
    private var mTitles = arrayOf("累计收益", "月收益")

    private val viewModel by lazy { ViewModelProvider(this)[BillDetailViewModel::class.java] }
    private val adapter by lazy { BaseFragmentAdapter<BillListFragment>(supportFragmentManager) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        adapter.apply {
            addFragment(BillListFragment(false))
            addFragment(BillListFragment(true))
        }
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles)
        SPUtil.user?.let { user ->
            if (user.mods.isNotEmpty()) {
                showLoading()
                viewModel.getTotalIncome(
                    user.cellPhone, user.mods[0].userId.toString(), {
                        hideLoading()
                        // A null result is ignored, so the income text keeps whatever it showed
                        // before.
                        it?.apply {
                            mBinding.tvIncome.text = "¥ ${String.format("%.2f", it.totalAmount)}"
                        }
                    }, { code, msg ->
                        hideLoading()
                        // 1001: session expired, force a logout
                        if (code == 1001) {
                            toast("登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this, false)
                        } else {
                            toast(msg)
                        }
                    })
            }
        }
    }
}
