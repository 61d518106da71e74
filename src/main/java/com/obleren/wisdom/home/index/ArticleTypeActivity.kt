/*
 * Shows a three-column grid of category names and returns the tapped name to the calling screen as
 * a result. A boolean intent extra picks the mode: article types from one view model, or
 * first-level policy categories from another, each with its own toolbar title. Both loaders append
 * to one shared list and hand it to the adapter. The click handler reads that same list by
 * position. Load failures only show a toast.
 */
package com.obleren.wisdom.home.index

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityArticleTypeBinding
import com.obleren.wisdom.entity.ArticleType
import com.obleren.wisdom.home.index.adapter.ArticleTypeAdapter
import com.obleren.wisdom.home.index.vm.IndexViewModel
import com.obleren.wisdom.ui.policy.vm.PolicyViewModel
import com.obleren.wisdom.util.extensions.toast

class ArticleTypeActivity : BaseActivity<ActivityArticleTypeBinding>() {

    private val indexViewModel by lazy { ViewModelProvider(this).get(IndexViewModel::class.java) }
    private val viewModel by lazy { ViewModelProvider(this).get(PolicyViewModel::class.java) }
    private val adapter by lazy { ArticleTypeAdapter() }
    /**
     * Backing list for the adapter. Click positions index into it, so it must match what setList
     * was given.
     */
    private val mData = mutableListOf<ArticleType>()
    /**
     * Defaults to true, so a launch without the extra shows article types.
     */
    private val isArticle by lazy { intent.getBooleanExtra("isArticle", true) }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = adapter

        // Marks the item and puts its name under "articleType" in this activity's own intent. It
        // then finishes with RESULT_OK, so the caller gets the name.
        adapter.setOnItemClickListener { _, _, i ->
            mData[i].isSelect = true
            adapter.notifyItemChanged(i)
            intent.putExtra("articleType", mData[i].name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        if (isArticle) {
            mBinding.toolbar.setTitle("全部资讯")
        } else {
            mBinding.toolbar.setTitle("政策分类")
        }

        if (isArticle) {
            getArticleType()
        } else {
            getPolicyCategory()
        }
    }

    private fun getArticleType() {
        indexViewModel.getArticleType({ response ->
            if (response != null) {
                // Only child entries become items, each unselected and labelled.
                if (!response.children.isNullOrEmpty()) {
                    for (item in response.children) {
                        mData.add(ArticleType(false, item.label))
                    }
                    this.adapter.setList(this.mData)
                }
            }
        }, { _, msg ->
            toast(msg)
        })
    }

    /**
     * Loads first-level policy categories into the same shared list.
     */
    private fun getPolicyCategory() {
        // Failures toast the message, as article types do.
        viewModel.getFirstPolicyCategory({ list ->
            if (list != null && list.isNotEmpty()) {
                // A null or empty list leaves the grid empty with no message.
                for (item in list) {
                    mData.add(ArticleType(false, item.name))
                }
                this.adapter.setList(this.mData)
            }
        }, { failCode, failMsg ->
            toast(failMsg)
        })

    }

}
