/*
 * Shows a paged list of comments for one topic and lets a logged-in user reply to a comment or a
 * reply, delete either one, or open a single comment on its own. init reads the topic id,
 * registers for EventBus and wires the adapter callbacks. lazyLoad then starts the first fetch.
 * Each page from the shared activity-scoped view model is appended to mData, the list the adapter
 * draws from. Every server call treats error code 1001 as an expired session: it clears the stored
 * user and logs out. A DiscussRefreshEvent reloads the list from page 1.
 */
package com.obleren.wisdom.ui.topic.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.databinding.FragmentCommentListBinding
import com.obleren.wisdom.dialog.ArticleCommentDialog
import com.obleren.wisdom.event.DiscussRefreshEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.mine.MyPublishActivity
import com.obleren.wisdom.ui.news.adapter.CommentAdapter
import com.obleren.wisdom.ui.topic.DiscussListActivity
import com.obleren.wisdom.ui.topic.vm.DiscussDetailViewModel
import com.obleren.wisdom.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.alert
import org.jetbrains.anko.sp
import org.jetbrains.anko.startActivity

class CommentListFragment: BaseFragment<FragmentCommentListBinding>() {

    /**
     * Set from the "topicId" argument in init and sent with every page request; 0 until then.
     */
    private var topicId = 0
    /**
     * Scoped to the host activity, so this fragment shares one view model instance with that
     * activity; the first access needs the fragment to be attached.
     */
    val viewModel: DiscussDetailViewModel by lazy {
        ViewModelProvider(
            activity!!
        ).get(DiscussDetailViewModel::class.java)
    }
    /**
     * Lazy because mData is declared further down and is still null while the constructor runs; by
     * the first access in init it holds the list the adapter renders.
     */
    private val adapter: CommentAdapter by lazy { CommentAdapter(mData) }
    /**
     * Replaced each time a reply dialog opens; the send callbacks read this field, so they dismiss
     * whichever dialog was created last.
     */
    lateinit var commentDialog: ArticleCommentDialog

    override fun init() {
        // arguments!! throws if the fragment was created without arguments; a missing key yields
        // 0.
        topicId = arguments!!.getInt("topicId")
        // Must be balanced by the unregister in onDestroy, or the bus keeps a reference to this
        // fragment.
        EventBus.getDefault().register(this)
        initRecycleView()
    }

    override fun lazyLoad() {
        refreshComment()
    }

    private fun initRecycleView() {
        mBinding.recyclerView.apply {
            // Puts a 5 sp gap, converted to pixels, between rows.
            addItemDecoration(SpacingDecoration(0, activity!!.sp(5), false))
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = this@CommentListFragment.adapter
        }
        adapter.setOperationListener(object : CommentAdapter.OperationListener {
            // commentIndex points into mData and replyIndex into that comment's replyPage.records;
            // logged-out users are sent to the login screen.
            override fun replyReply(commentIndex: Int, replyIndex: Int) {
                if (SPUtil.isLogin()) {
                    val reply = mData[commentIndex].replyPage!!.records[replyIndex]
                    // Picks the name shown in the dialog title: the nickname, else the account
                    // with its first seven characters dropped, e.g. "13812345678" shows as the
                    // prefix plus "5678", else a fixed masked label.
                    val nickName = if (reply.nickName.isNotEmpty()) {
                        reply.nickName
                    } else if (reply.account.isNotEmpty()) {
                        "手机用户${reply.account.substring(7)}"
                    } else {
                        "用户****"
                    }
                    commentDialog = ArticleCommentDialog.createDialog("回复$nickName")
                    commentDialog.setOnReplySendListener(object :
                        ArticleCommentDialog.OnReplySendListener {
                        override fun onSend(content: String) {
                            showLoading()
                            // Sends the parent comment id, the typed text, the id of the user
                            // being answered and the text of the reply being answered.
                            viewModel.replySomeone(mData[commentIndex].id,
                                content,
                                reply.createUser.toString(),
                                reply.content,
                                { data ->
                                    hideLoading()
                                    // A null result hides the spinner but keeps the dialog open
                                    // and the list unchanged.
                                    if (data != null) {
                                        toast("回复成功")
                                        commentDialog.dismiss()
                                        // The new reply is appended on the client instead of
                                        // refetching, so it shows last in that comment's replies.
                                        mData[commentIndex].replyPage!!.records.add(data)
                                        adapter.notifyDataSetChanged()
                                    }
                                },
                                { code, msg ->
                                    hideLoading()
                                    // Code 1001 means the session expired: stored user data is
                                    // cleared and the app returns to MainActivity, which is
                                    // skipped if the fragment is already detached.
                                    if (code == 1001) {
                                        toast("登录已过期")
                                        SPUtil.clearUser()
                                        LogoutHelper.logout()
                                        context?.let { MainActivity.logout(it, false) }
                                    } else {
                                        toast(msg)
                                    }
                                })
                        }
                    })
                    commentDialog.show(activity?.supportFragmentManager!!, "reply")
                } else {
                    activity?.startActivity<LoginActivity>()
                }
            }

            // Unlike the other actions, a logged-out user gets no login prompt here; the tap does
            // nothing.
            override fun replyDelete(commentIndex: Int, replyIndex: Int) {
                if (SPUtil.isLogin()) {
                    requireActivity().alert {
                        title = "提示"
                        message = "确定删除该条回复？"
                        positiveButton("确定") {
                            showLoading()
                            // The reply to delete is looked up by the indexes captured when the
                            // row was tapped, so the list must not shift before the user confirms.
                            viewModel.delReply(mData[commentIndex].replyPage!!.records[replyIndex].id.toString(), {
                                hideLoading()
                                toast("删除成功")
                                // Removes the reply locally only after the server confirms, then
                                // redraws the whole list.
                                mData[commentIndex].replyPage!!.records.removeAt(replyIndex)
                                adapter.notifyDataSetChanged()
                            }, { code, msg ->
                                hideLoading()
                                if (code == 1001) {
                                    toast("登录已过期")
                                    SPUtil.clearUser()
                                    LogoutHelper.logout()
                                    context?.let { MainActivity.logout(it, false) }
                                } else {
                                    toast(msg)
                                }
                            })
                        }
                        negativeButton("取消") {

                        }
                    }.show()
                }
            }

            // type selects the action: 0 replies to the comment at index, 1 deletes it, and any
            // other value opens it in SingleCommentFragment.
            override fun operation(index: Int, type: Int) {
                if (SPUtil.isLogin()) {
                    when (type) {
                        0 -> {
                            val data = mData[index]
                            val nickName = if (data.nickName.isNotEmpty()) {
                                data.nickName
                            } else if (data.account.isNotEmpty()) {
                                "手机用户${data.account.substring(7)}"
                            } else {
                                "用户****"
                            }
                            commentDialog = ArticleCommentDialog.createDialog("回复$nickName")
                            commentDialog.setOnReplySendListener(object :
                                ArticleCommentDialog.OnReplySendListener {
                                override fun onSend(content: String) {
                                    showLoading()
                                    viewModel.replyComment(mData[index].id,
                                        content,
                                        { data ->
                                            hideLoading()
                                            if (data != null) {
                                                toast("回复成功")
                                                commentDialog.dismiss()
                                                mData[index].replyPage!!.records.add(data)
                                                adapter.notifyDataSetChanged()
                                            }
                                        },
                                        { code, msg ->
                                            hideLoading()
                                            if (code == 1001) {
                                                toast("登录已过期")
                                                SPUtil.clearUser()
                                                LogoutHelper.logout()
                                                context?.let { MainActivity.logout(it, false) }
                                            } else {
                                                toast(msg)
                                            }
                                        })
                                }
                            })
                            commentDialog.show(activity?.supportFragmentManager!!, "reply")
                        }
                        1 -> {
                            showLoading()
                            // Deletion is sent first and the row is removed only on success, so a
                            // failed call leaves the list as it was.
                            viewModel.delComment(mData[index].id, {
                                hideLoading()
                                toast("删除成功")
                                // Removes the row through the adapter, not through mData directly.
                                adapter.removeAt(index)
                                // Sets the needFresh flags on both screens so they can see that a
                                // comment is gone.
                                DiscussListActivity.needFresh = true
                                MyPublishActivity.needFresh = true
                            }, { code, msg ->
                                hideLoading()
                                if (code == 1001) {
                                    toast("登录已过期")
                                    SPUtil.clearUser()
                                    LogoutHelper.logout()
                                    context?.let { MainActivity.logout(it, false) }
                                } else {
                                    toast(msg)
                                }
                            })
                        }
                        else -> {
                            // Passes the whole CommentItem, so the single-comment view starts from
                            // the data already loaded here.
                            val fragment = SingleCommentFragment.createDialog(mData[index])
                            fragment.show(activity!!.supportFragmentManager, "singleComment")
                        }
                    }
                } else {
                    activity?.startActivity<LoginActivity>()
                }
            }
        })
        // Each scroll to the end asks for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreComment()
        }
    }

    /**
     * No threadMode is given, so the event is delivered on the thread that posts it; any post
     * restarts the list at page 1.
     */
    @Subscribe
    fun onRefreshDiscussEvent(event: DiscussRefreshEvent) {
        refreshComment()
    }

    /**
     * 1-based number of the page last requested; the failure path steps it back so a retry asks
     * for the same page.
     */
    private var currentPage = 1
    val mData = ArrayList<CommentItem>()

    /**
     * Clearing here, before the request, stops the first page from being appended on top of the
     * old rows. The screen is emptied at once, so it stays in step with mData while the request runs.
     */
    private fun refreshComment() {
        mData.clear()
        adapter.notifyDataSetChanged()
        currentPage = 1
        getCommentList()
    }

    private fun loadMoreComment() {
        // Keeps load-more on while the next page is in flight; the result then sets it again from
        // the page count.
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getCommentList()
    }

    private fun getCommentList() {
        // Pages are always appended to mData; refreshComment is what empties the list before page
        // 1.
        viewModel.getCommentList(
            topicId,
            currentPage,
            { listData ->
                listData?.let {
                    mData.addAll(it.records)
                    adapter.notifyDataSetChanged()
                    // The empty placeholder appears only when no comment at all has loaded, not
                    // when a later page comes back empty.
                    if (mData.size > 0) {
                        mBinding.emptyLayout.visibility = View.GONE
                    } else {
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    }
                    // With pages = 3, pages 1 and 2 end in loadMoreComplete so scrolling can fetch
                    // more, and page 3 ends in loadMoreEnd.
                    if (currentPage < it.pages) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                    // A topic with one page or none turns load-more off entirely.
                    adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
                }
            },
            { code, msg ->
                if (currentPage > 1) currentPage--
                adapter.loadMoreModule.loadMoreFail()
                // By now a failed page has been rolled back, e.g. failing page 3 leaves
                // currentPage at 2 so the next load-more asks for 3 again; page 1 is never stepped
                // below 1.
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    // Same expiry handling as above, but this call needs the fragment to still
                    // have a context.
                    MainActivity.logout(context!!, false)
                } else {
                    toast(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so the fragment stops receiving refresh events
        // once destroyed.
        EventBus.getDefault().unregister(this)
    }
}
