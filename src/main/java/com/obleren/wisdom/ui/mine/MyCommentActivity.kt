/*
 * Shows a paged list of MyCommentItem records and lets the user reply to one. Pull-to-refresh and
 * the adapter's load-more hook both end in getArticleList, which appends each page to mData and
 * tracks currentPage. Tapping a row's child view opens an ArticleCommentDialog that sends through
 * replyArticle or replyDiscuss on the view model, chosen by the row's type. Every request treats
 * error code 1001 as an expired login.
 */
package com.obleren.wisdom.ui.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.user.response.MyCommentItem
import com.obleren.wisdom.databinding.ActivityMyCommentBinding
import com.obleren.wisdom.dialog.ArticleCommentDialog
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.adapter.MyCommentAdapter
import com.obleren.wisdom.ui.mine.vm.MyNotificationViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import android.view.View

class MyCommentActivity : BaseActivity<ActivityMyCommentBinding>() {
    val viewModel: MyNotificationViewModel by lazy {
        ViewModelProvider(this).get(
            MyNotificationViewModel::class.java
        )
    }

    /**
     * Lazy, so it is built on first use in initRecyclerView. An eager initializer would run before
     * mData below is assigned and would hand the adapter null.
     */
    val adapter: MyCommentAdapter by lazy {
        MyCommentAdapter(mData)
    }
    private val mData = mutableListOf<MyCommentItem>()
    /**
     * The last page requested, starting at 1.
     */
    private var currentPage = 1
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecyclerView()
        refresh()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Types 1 and 4 go to the discussion reply, and 3 and 5 go to the article reply. Types 4
        // and 5 also pass the row's userId and comment text as the reply target. Any other type
        // does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->


                val item = mData[position]
                val comment = item.comment
                //按消息类型回复讨论或文章
                when (mData[position].type) {

                    3 -> {
                        replyArticle(comment.commentId)
                    }

                    4 -> {
                        replyDiscuss(
                            comment.commentId.toString(),
                            item.userId.toString(),
                            comment.content
                        )
                    }

                    1 -> {
                        replyDiscuss(comment.commentId.toString())
                    }

                    5 -> {
                        replyArticle(
                            comment.commentId,
                            item.userId.toString(),
                            comment.content
                        )
                    }

                }


        }
    }

    /**
     * toId and toContent default to empty when no target is quoted. The dialog is dismissed only
     * on success, so on an error it stays open and a toast is shown.
     */
    private fun replyArticle(
        id: Int,
        toId: String = "",
        toContent: String = ""
    ) {
        val dialog = ArticleCommentDialog().apply {
            setOnReplySendListener(object : ArticleCommentDialog.OnReplySendListener {
                override fun onSend(content: String) {
                    viewModel.replyArticle(
                        id, content, toId, toContent,
                        success = { data ->
                            toast(this@MyCommentActivity, "回复成功")
                            this@apply.dismiss()
                        },
                        error = error@{ code, msg ->
                            if (code == 1001) {
                                // Stored user data is cleared before both logout calls.
                                // return@error skips the generic toast below.
                                toast(this@MyCommentActivity, "登录已过期")
                                SPUtil.clearUser()

                                //退出登录
                                LogoutHelper.logout()
                                MainActivity.logout(this@MyCommentActivity, false)
                                return@error
                            }
                            toast(this@MyCommentActivity, msg)
                        }
                    )
                }
            })
        }
        dialog.show(supportFragmentManager, "comment")
    }

    /**
     * Same flow as replyArticle, but it sends through replyDiscuss with a String id.
     */
    private fun replyDiscuss(
        id: String,
        toId: String = "",
        toContent: String = ""
    ) {
        val dialog = ArticleCommentDialog().apply {
            setOnReplySendListener(object : ArticleCommentDialog.OnReplySendListener {
                override fun onSend(content: String) {
                    viewModel.replyDiscuss(
                        id, content, toId, toContent,
                        success = { data ->
                            toast(this@MyCommentActivity, "回复成功")
                            this@apply.dismiss()
                        },
                        error = error@{ code, msg ->
                            if (code == 1001) {
                                toast(this@MyCommentActivity, "登录已过期")
                                SPUtil.clearUser()

                                //退出登录
                                LogoutHelper.logout()
                                MainActivity.logout(this@MyCommentActivity, false)
                                return@error
                            }
                            toast(this@MyCommentActivity, msg)
                        }
                    )
                }
            })
        }
        dialog.show(supportFragmentManager, "comment")
    }

    /**
     * Clears the list and notifies first so stale rows vanish. Results are appended, so skipping
     * the clear would duplicate rows.
     */
    private fun refresh() {
        mData.clear()
        adapter.notifyDataSetChanged()
        currentPage = 1
        getArticleList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // Advanced before the request. For example, from page 2 a load-more asks for page 3, and a
        // failure steps it back to 2.
        currentPage += 1
        getArticleList()
    }

    private fun getArticleList() {
        viewModel.getArticleList(currentPage, { response ->
            mBinding.refreshLayout.isRefreshing = false
            response?.let {
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()

                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }

                // With 3 pages in total, pages 1 and 2 end in loadMoreComplete and page 3 ends in
                // loadMoreEnd.
                if (currentPage < response.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }

                // Runs after the branch above, so a single-page result turns load-more off.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { code, msg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Undoes the page advance, never going below 1, so the next attempt asks for the same
            // page again.
            if (currentPage > 1) currentPage -= 1
            if (code == 1001) {
                toast(this, "登录已过期")
                SPUtil.clearUser()

                //退出登录
                LogoutHelper.logout()
                // Same expired-login handling as the reply paths. The labelled return keeps the
                // generic toast from also showing.
                MainActivity.logout(this, false)
                return@getArticleList
            }
            toast(this, msg)
        })
    }
}
