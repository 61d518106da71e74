/*
 * Shows the policy categories under parentId as a two-level expandable list. init wires the
 * RecyclerView to PolicyHallAdapter, and lazyLoad then asks PolicyViewModel for the categories.
 * The success callback turns each category into a FirstNode holding SecondNode children, starts
 * every header collapsed and hands the list to the adapter. An empty result or a failure shows the
 * empty layout, and a failure also toasts its message.
 */
package com.obleren.wisdom.ui.policy.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.node.BaseNode
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.databinding.FragmentPolicyHallBinding
import com.obleren.wisdom.entity.FirstNode
import com.obleren.wisdom.entity.SecondNode
import com.obleren.wisdom.ui.policy.adapter.PolicyHallAdapter
import com.obleren.wisdom.ui.policy.vm.PolicyViewModel
import com.obleren.wisdom.util.extensions.toast

class PolicyHallFragment() : BaseFragment<FragmentPolicyHallBinding>() {
    /** Kept in the arguments, which a fragment that the system recreates gets back. */
    constructor(parentId: Int) : this() {
        arguments = Bundle().apply { putInt("parentId", parentId) }
    }

    /**
     * Needs arguments to be set, as the parentId constructor does. With none, the !! throws, and a
     * missing key reads as 0.
     */
    val parentId: Int get() = arguments!!.getInt("parentId")

    private val adapter: PolicyHallAdapter by lazy { PolicyHallAdapter() }
    private val viewModel by lazy { ViewModelProvider(this).get(PolicyViewModel::class.java) }
    private val mData = ArrayList<BaseNode>()

    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }

    override fun lazyLoad() {
        getPolicyCategory()
    }

    private fun getPolicyCategory() {
        viewModel.getPolicyCategory(parentId, {
            if (it.isNullOrEmpty()) {
                mBinding.emptyLayout.visibility = View.VISIBLE
            } else {
                //一级列表
                for (category in it) {
                    //二级列表
                    val secondMData = ArrayList<BaseNode>()
                    if (category.children.isNotEmpty()) {
                        for (element in category.children) {
                            // Each child gets an empty children list, so second-level rows have
                            // nothing below them.
                            val node = SecondNode(
                                ArrayList(),
                                element.name,
                                element.id,
                                element.policyCount
                            )
                            secondMData.add(node)
                        }
                    }
                    // A category without children gets an empty list, which makes
                    // FirstNodeProvider treat it as a leaf that opens the policy list directly.
                    val firstNode = FirstNode(
                        secondMData,
                        category.name,
                        category.id,
                        category.policyCount
                    )
                    mData.add(firstNode)
                }

                // Every header starts collapsed, so the first tap on one expands it.
                for (entity in mData) {
                    (entity as FirstNode).isExpanded = false
                }
                adapter.setList(mData)
                if (mData.isNotEmpty()) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            }
        }, { _, msg ->
            mBinding.emptyLayout.visibility = View.VISIBLE
            toast(msg)
        })
    }

}
