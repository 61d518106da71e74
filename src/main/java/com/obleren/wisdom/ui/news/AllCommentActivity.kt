/*
 * Shows a paginated comment list for the item named by the intent's "id" extra, next to a rich
 * text view, and lets the user post a new comment. Pages are fetched through NewsViewModel into
 * mData, which the adapter renders directly, so list state lives in that one shared ArrayList plus
 * currentPage and isEnd. The next page is requested either by the adapter's load-more listener or
 * by the outer NestedScrollView reaching its bottom. The fetch and post paths both treat error
 * code 1001 as an expired login and log the user out.
 */
package com.obleren.wisdom.ui.news

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.databinding.ActivityAllCommentBinding
import com.obleren.wisdom.dialog.ArticleCommentDialog
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.news.adapter.CommentAdapter
import com.obleren.wisdom.ui.news.vm.NewsViewModel
import com.obleren.wisdom.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.RichTextContainer
import org.jetbrains.anko.sp

class AllCommentActivity : BaseActivity<ActivityAllCommentBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    /**
     * The adapter is built around mData itself, so clear and addAll on mData change what it shows
     * once it is notified.
     */
    private val adapter by lazy {
        CommentAdapter(mData)
    }

    var mData = ArrayList<CommentItem>()

    /**
     * Defaults to 0 when the extra is absent.
     */
    private val id by lazy { intent.getIntExtra("id",0) }

    private var currentPage = 1

    /**
     * Set after each successful fetch; it blocks scroll-triggered loading once the last page is
     * reached.
     */
    private var isEnd = false

    lateinit var commentDialog: ArticleCommentDialog

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecycleView()
        initClick()
        initData()
        initScroll()
        // The loading indicator is hidden here when the rich text finishes, and also in the
        // comment send callbacks.
        mBinding.richTextContainer.setOnCompletedListener(object :RichTextContainer.OnCompletedListener{
            override fun onCompleted() {
                hideLoading()
            }
        })

    }

    private fun initScroll() {
        mBinding.scrollView.setOnScrollChangeListener(object : androidx.core.widget.NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: androidx.core.widget.NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

                // 滚动过底部
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    if(!isEnd){
                        loadMore()
                    }
                }
            }
        })
    }

    private fun initClick() {

        mBinding.btnReply.setOnClickListener {
            commentDialog = ArticleCommentDialog()
            commentDialog.setOnReplySendListener(object : ArticleCommentDialog.OnReplySendListener {
                override fun onSend(content: String) {
                    viewModel.sendComment(
                        id, content, success = {
                            hideLoading()
                            toast(this@AllCommentActivity, "发表成功")
                            it?.let {
                                // An empty list is reloaded from page 1 instead of inserting, so
                                // getCommentList rebuilds the paging state and the empty view.
                                if (mData.isEmpty()) {
                                    refresh()
                                } else {
                                    // The new comment is prepended at position 0.
                                    adapter.addData(0, it)
                                }
                            }
                            commentDialog.dismiss()
                        }, error = { code, msg ->
                            hideLoading()
                            if (code == 1001) {
                                toast(this@AllCommentActivity, "登录已过期")
                                SPUtil.clearUser()
                                LogoutHelper.logout()
                                MainActivity.logout(this@AllCommentActivity, false)
                            } else {
                                toast(this@AllCommentActivity, msg)
                            }
                        })
                }
            })
            commentDialog.show(supportFragmentManager, "comment")
        }
    }

    private fun initData() {
        refresh()
    }

    private fun initRecycleView() {
        mBinding.commentRecycleView.addItemDecoration(SpacingDecoration(0, sp(5), false))
        mBinding.commentRecycleView.layoutManager = LinearLayoutManager(this)
        mBinding.commentRecycleView.adapter = adapter

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
    }

    /**
     * The rich text container is paused, resumed and destroyed along with this activity.
     */
    override fun onPause() {
        super.onPause()
        mBinding.richTextContainer?.pause()
    }

    override fun onDestroy() {
        mBinding.richTextContainer?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mBinding.richTextContainer?.onResume()
    }

    /**
     * Clears the list before requesting page 1; the adapter is only notified when the response
     * arrives.
     */
    fun refresh() {
        mData.clear()
        currentPage = 1
        getCommentList()
    }

    /**
     * The page is advanced before the request; the error branch in getCommentList steps it back,
     * so a retry asks for the same page.
     */
    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getCommentList()
    }

    private fun getCommentList() {
        viewModel.getCommentList(id, currentPage, success = { record ->
            record?.apply {
                mData.addAll(this.records)
                adapter.notifyDataSetChanged()

                val size = mData.size
                if (size > 0) {
                    mBinding.noDataLayout.visibility = View.GONE
                } else {
                    mBinding.noDataLayout.visibility = View.VISIBLE
                }

                /**
                 * With pages = 3, page 3 marks the end and calls loadMoreEnd, while pages 1 and 2
                 * call loadMoreComplete.
                 */
                this@AllCommentActivity.isEnd = currentPage >= pages
                if (currentPage < pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }

                /**
                 * Load-more is disabled when the result fits on one page.
                 */
                adapter.loadMoreModule.isEnableLoadMore = pages>1
            }
        }, error = { code, msg ->
            adapter.loadMoreModule.loadMoreFail()
            if (currentPage > 1) {
                currentPage--
            }
            if (code == 1001) {
                toast(this@AllCommentActivity, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this@AllCommentActivity, false)
            } else {
                toast(this, msg)
            }
        })
    }
}
