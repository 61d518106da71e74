/*
 * Shows two project lists in a tab strip over a view pager, one MyProjectFragment built with true
 * and one with false. The tab titles are paired with the fragments by position, so mTitles must
 * stay in the same order as the addFragment calls.
 */
package com.obleren.wisdom.ui.mine

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.databinding.ActivityMyProjectBinding
import com.obleren.wisdom.ui.mine.fragments.MyProjectFragment

class MyProjectActivity :
    BaseActivity<ActivityMyProjectBinding>() {

    private val mTitles = arrayOf("环评", "安评")


    private val adapter by lazy { BaseFragmentAdapter<MyProjectFragment>(supportFragmentManager) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this@MyProjectActivity, mBinding.toolbar)
        adapter.addFragment(MyProjectFragment(true))
        adapter.addFragment(MyProjectFragment(false))
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles)
    }
}
