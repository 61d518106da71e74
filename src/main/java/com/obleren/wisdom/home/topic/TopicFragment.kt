/*
 * Builds the topic home screen: a tab strip over a ViewPager with one DiscoverFragment per topic
 * type. The types come from TopicViewModel.getType. The publish button opens the publish screen
 * when logged in, and the login screen otherwise. Tapping the title opens search.
 */
package com.obleren.wisdom.home.topic

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.data.api.dict.response.DictItem
import com.obleren.wisdom.databinding.FragmentTopicBinding
import com.obleren.wisdom.home.topic.vm.TopicViewModel
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.topic.TopicPublishActivity
import com.obleren.wisdom.ui.topic.TopicSearchActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.internals.AnkoInternals

class TopicFragment : BaseFragment<FragmentTopicBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(TopicViewModel::class.java) }

    private val adapter by lazy { BaseFragmentAdapter<DiscoverFragment>(childFragmentManager) }

    private var menus = arrayListOf<String>()

    private var mTitles: MutableList<String> = arrayListOf()

    private lateinit var menuItems: List<DictItem>

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.btnPublish.setOnClickListener {
            if (SPUtil.isLogin()) {
                AnkoInternals.internalStartActivity(requireActivity(), TopicPublishActivity::class.java, arrayOf())
            } else {
                AnkoInternals.internalStartActivity(requireActivity(), LoginActivity::class.java, arrayOf())
            }
        }
        mBinding.tvTitle.setOnClickListener {
            AnkoInternals.internalStartActivity(requireActivity(), TopicSearchActivity::class.java, arrayOf())
            // Passing 0 for both animations shows the search screen without a transition.
            activity?.overridePendingTransition(0, 0)
        }
        getTopicType()
    }

    private fun getTopicType() {
        viewModel.getType({
            if (it != null) {
                mTitles.clear()
                // Kept in the order the server sends. That order sets the tab order after the
                // first tab.
                menuItems = it.children.map { item -> item }
                // The first title is paired with the fragment for type "". Titles and fragments
                // are added in step, so tab i shows fragment i.
                mTitles.add("推荐")
                adapter.addFragment(getFragment(""))
                menuItems.forEach { item ->
                    mTitles.add(item.label)
                    adapter.addFragment(getFragment(item.`val`))
                }
                // Attached only after every fragment is added, and the tab strip is bound last,
                // using the same titles.
                mBinding.viewPager.adapter = adapter
                mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles.toTypedArray())
            }
        }, { code, msg ->
            toast(msg)
        })
    }

    /**
     * Stores the type under "type", the key DiscoverFragment.init reads with `!!`. Each tab's
     * fragment must be created through here.
     */
    private fun getFragment(type: String): DiscoverFragment {
        val fragment = DiscoverFragment()
        val bundle = Bundle()
        bundle.putString("type", type)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Nothing loads here; the tabs are requested from init.
     */
    override fun lazyLoad() {

    }

}
