/*
 * Shows orders in five tabs, one OrderListFragment per order status, inside a ViewPager bound to a
 * tab layout. init fills the adapter, attaches it to the pager, then binds the tabs, and may jump
 * to a starting tab taken from the pageIndex extra.
 */
package com.obleren.wisdom.ui.order

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.databinding.ActivityOrderListBinding
import com.obleren.wisdom.ui.order.fragments.OrderListFragment

class OrderListActivity : BaseActivity<ActivityOrderListBinding>() {
    /**
     * Titles must stay in the same order as the fragments added in init, since title i labels
     * fragment i.
     */
    private var mTitles = arrayOf(
        "全部",
        "待付款",
        "已付款",
        "已取消",
        "已关闭"
    )

    private val adapter by lazy { BaseFragmentAdapter<OrderListFragment>(supportFragmentManager) }
    private val page by lazy { intent.getIntExtra("pageIndex", 0)}

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        //添加Fragment
        adapter.addFragment(OrderListFragment(""))
        // Status codes "0" to "3" match the statuses OrderListAdapter renders: unpaid, paid,
        // cancelled, closed.
        adapter.addFragment(OrderListFragment("0"))
        adapter.addFragment(OrderListFragment("1"))
        adapter.addFragment(OrderListFragment("2"))
        adapter.addFragment(OrderListFragment("3"))

        mBinding.viewPager.adapter = adapter
        adapter.lazyMode = false

        mBinding.tabLayout.setViewPager(
            mBinding.viewPager,
            mTitles
        )
        // A missing extra defaults to 0, the all-orders tab, which is left unchanged; pageIndex 2,
        // for example, opens the paid tab.
        if (page != 0) {

            mBinding.tabLayout.currentTab = page
        }

    }
}
