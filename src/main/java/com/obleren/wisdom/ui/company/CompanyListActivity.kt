/*
 * Shows a toolbar titled from the intent and a two-tab pager, companies first and then projects,
 * both built with the intent's categoryId. It can open on the tab given by selectIndex.
 */
package com.obleren.wisdom.ui.company

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.databinding.ActivityCompanyListBinding
import com.obleren.wisdom.ui.company.fragment.CompanyListFragment
import com.obleren.wisdom.ui.company.fragment.ProjectListFragment

class CompanyListActivity : BaseActivity<ActivityCompanyListBinding>() {

    private var mTitles = arrayListOf("企业库", "项目池")

    private val adapter by lazy { BaseFragmentAdapter<BaseFragment<*>>(supportFragmentManager) }
    private val titleText by lazy { intent.getStringExtra("title").toString() }
    private val categoryId by lazy { intent.getIntExtra("categoryId",0) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.toolbar.setTitle(titleText)
        // Fragments are added in the same order as mTitles, so tab 0 is CompanyListFragment and
        // tab 1 is ProjectListFragment.
        adapter.addFragment(CompanyListFragment(categoryId))
        adapter.addFragment(ProjectListFragment(categoryId))
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles.toTypedArray())
        val selectIndex = intent.getIntExtra("selectIndex",0)
        // Tab 0 is already showing after setViewPager, so only a non-zero index switches tabs; for
        // example, 1 opens the second tab.
        if(selectIndex != 0){
            mBinding.tabLayout.currentTab = selectIndex
        }
    }
}
