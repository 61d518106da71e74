/*
 * Shows two AppointmentFragment pages in a ViewPager with a tab strip above it, and pushes the
 * toolbar down below the status bar.
 */
package com.obleren.wisdom.ui.project.customer

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.databinding.ActivityAppointmentsBinding
import com.obleren.wisdom.ui.project.fragments.AppointmentFragment

class AppointmentsActivity : BaseActivity<ActivityAppointmentsBinding>() {

    /**
     * These titles are matched to pages by position, so the first title labels the fragment built
     * with true and the second labels the one built with false.
     */
    private var mTitles = arrayOf("环评", "安评")
    private val adapter by lazy {
        BaseFragmentAdapter<AppointmentFragment>(supportFragmentManager)
    }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        adapter.addFragment(AppointmentFragment(true))
        adapter.addFragment(AppointmentFragment(false))
        mBinding.viewPager.adapter = adapter


        // The tabs are bound only after the ViewPager has its adapter and both fragments.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles)
    }

}
