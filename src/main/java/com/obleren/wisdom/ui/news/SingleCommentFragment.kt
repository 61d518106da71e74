/*
 * Shows one comment and its paged replies in a bottom sheet as tall as the screen minus the status
 * bar, and lets a logged-in user reply to the comment, reply to a reply, or delete a reply.
 * createDialog puts the comment and a can-comment flag into the arguments, and onCreate reads them
 * before onCreateDialog builds the view, so initView can fill the header and call refresh. Replies
 * come from SingleCommentViewModel into mData, which ReplyAdapter shows directly; refresh reloads
 * page 1, and scrolling to the bottom fetches the next page until isEnd. A failure with code 1001
 * clears the stored user and logs out, and each successful change sets
 * NewsDetailActivity.needRefresh.
 */
package com.obleren.wisdom.ui.news

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.api.comment.response.ReplyListResponse
import com.obleren.wisdom.dialog.ArticleCommentDialog
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.news.vm.SingleCommentViewModel
import com.obleren.wisdom.ui.topic.adapter.ReplyAdapter
import com.obleren.wisdom.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class SingleCommentFragment : BottomSheetDialogFragment() {
    /**
     * Taken from the sheet's parent view in onCreateDialog; onStart uses it, which works because
     * the dialog is built before the fragment starts.
     */
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private lateinit var currentComment: CommentItem
    private lateinit var tvContent: TextView
    private lateinit var ivHead: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvDate: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var noDataLayout: TextView
    private lateinit var btnClose: ImageView
    private lateinit var btnReply: TextView
    private lateinit var scrollView: NestedScrollView
    /**
     * Becomes true once the loaded page reaches the server's page count, which stops the scroll
     * listener from asking for more pages.
     */
    private var isEnd = false
    /**
     * Defaults to true and is overwritten from the arguments in onCreate; when false, both reply
     * paths only show a toast.
     */
    private var isCanComment: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Relies on BottomSheetDialogFragment returning a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.fragment_single_comment, null)
        val root = view.findViewById<LinearLayout>(R.id.rootLayout)
        //根据屏幕高度设置高度
        val params = root.layoutParams as LinearLayout.LayoutParams
        // For example, a screen 2340 px high with an 80 px status bar gives a root height of 2260
        // px.
        params.height = Resources.getSystem().displayMetrics.heightPixels - getStatusBarHeight()
        root.layoutParams = params
        dialog.setContentView(view)
        initView(view)
        // setContentView wraps the view in the sheet container, so the behavior is read from that
        // parent, not from the inflated view.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here because initView, called from onCreateDialog, reads currentComment
        // right away; onCreate runs first in the fragment lifecycle.
        currentComment = arguments?.getSerializable("data") as CommentItem
        isCanComment = arguments!!.getBoolean("isCanComment", true)
    }

    override fun onStart() {
        super.onStart()
        // Opens fully expanded so the full-height layout is not cut off at the peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initView(view: View) {
        ivHead = view.findViewById(R.id.ivHead)
        tvName = view.findViewById(R.id.tvName)
        tvContent = view.findViewById(R.id.tvContent)
        tvDate = view.findViewById(R.id.tvDate)
        recyclerView = view.findViewById(R.id.recyclerView)
        noDataLayout = view.findViewById(R.id.noDataLayout)
        btnClose = view.findViewById(R.id.btnClose)
        btnReply = view.findViewById(R.id.btnReply)
        scrollView = view.findViewById(R.id.scrollView)

        // 点击回复评论
        btnReply.setOnClickListener {
            val isLogin = SPUtil.isLogin()
            if (isLogin) {
                if (!isCanComment) {
                    toast("评论功能已禁用")
                } else {
                    // Cleared so a reply to the comment itself does not keep the target of an
                    // earlier reply to a reply.
                    replyId = ""
                    commentDialog = ArticleCommentDialog.createDialog("请发表你的回复")
                    commentDialog.setOnReplySendListener(object : ArticleCommentDialog.OnReplySendListener {
                        override fun onSend(content: String) {
                            // 回复评论
                            viewModel.sendReply(currentComment.id, content, { item ->
                                if (item != null) {
                                    toast("回复成功")
                                    commentDialog.dismiss()
                                    // 回复成功
                                    if (mData.isEmpty()) {
                                        refresh()
                                    } else {
                                        adapter.addData(0, item)
                                    }
                                    NewsDetailActivity.needRefresh = true
                                }
                            }, { code, msg ->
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
                    commentDialog.show(childFragmentManager, "reply")
                }
            } else {
                startActivity<LoginActivity>()
            }
        }
        btnClose.setOnClickListener { dismiss() }

        if (currentComment.avatarPath.isNotBlank()) {
            // avatarPath is a path appended to the server base URL; a blank path leaves the image
            // view as it is.
            Glide.with(this).load("${RetrofitFactory.serverUrl}${currentComment.avatarPath}").into(ivHead)
        }
        // Display name falls back from nickname to the account from index 7 on with a prefix, e.g.
        // account "12345678901" gives "8901", then to a fixed placeholder.
        val name = if (currentComment.nickName.isNotEmpty()) {
            currentComment.nickName
        } else {
            if (currentComment.account.isNotEmpty()) {
                "手机用户" + currentComment.account.substring(7)
            } else {
                "用户****"
            }
        }
        tvName.text = name
        tvContent.text = currentComment.content
        tvDate.text = currentComment.insertTime

        initRecycleView()
        initScroll()
        refresh()
    }

    private fun initRecycleView() {
        // 5 dp between reply rows, converted to pixels for this device.
        val space = requireActivity().dip(5)
        recyclerView.addItemDecoration(SpacingDecoration(0, space, false))
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // The adapter shows mData itself, so rows added or removed through it stay in step with
        // the indexes read from mData.
        adapter.setNewInstance(mData)
        // Left empty: paging is driven by initScroll reaching the bottom of the NestedScrollView,
        // not by the adapter's own load-more trigger.
        adapter.loadMoreModule.setOnLoadMoreListener {
        }

        adapter.setOperationListener(object : ReplyAdapter.OperationListener {
            override fun operation(index: Int, type: Int) {
                val isLogin = SPUtil.isLogin()
                if (isLogin) {
                    if (type == 0) { // 评论
                        if (!isCanComment) {
                            toast("评论功能已禁用")
                        } else {
                            // The reply will be addressed to the creator of the chosen reply,
                            // whose id is kept as a string.
                            replyId = mData[index].createUser.toString()
                            val name = if (mData[index].nickName.isNotEmpty()) {
                                mData[index].nickName
                            } else {
                                if (mData[index].account.isNotEmpty()) {
                                    "手机用户" + mData[index].account.substring(7)
                                } else {
                                    "用户****"
                                }
                            }
                            commentDialog = ArticleCommentDialog.createDialog("回复$name")
                            commentDialog.setOnReplySendListener(object : ArticleCommentDialog.OnReplySendListener {
                                override fun onSend(content: String) {
                                    // 回复评论
                                    viewModel.sendReplyToSomebody(currentComment.id, content, replyId, mData[index].content, { item ->
                                        if (item != null) {
                                            toast("回复成功")
                                            commentDialog.dismiss()
                                            // 回复成功
                                            adapter.addData(0, item)
                                            NewsDetailActivity.needRefresh = true
                                        }
                                    }, { code, msg ->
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
                            commentDialog.show(childFragmentManager, "reply")
                        }
                    } else { // 删除
                        // If this was the only reply, a reload shows the empty state and resets
                        // paging; otherwise only that row is removed.
                        viewModel.delReply(mData[index].id, { _ ->
                            toast("删除成功")
                            NewsDetailActivity.needRefresh = true
                            if (mData.size == 1) {//只有一条回复
                                refresh()
                            } else {
                                adapter.removeAt(index)
                            }
                        }, { code, msg ->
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
                } else {
                    startActivity<LoginActivity>()
                }
            }
        })
    }

    private fun initScroll() {
        scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !isEnd) {
                loadMore()
            }
        }
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // The page is advanced before fetching; the failure callback of getReplyList steps it
        // back.
        currentPage++
        getReplyList()
    }

    internal fun refresh() {
        // Order matters: clear the list, reset to page 1, then fetch, so the first page is not
        // appended to old rows.
        mData.clear()
        currentPage = 1
        getReplyList()
    }

    private fun getReplyList() {
        viewModel.getReplyList(currentComment.id, currentPage, { data: ReplyListResponse? ->
            if (data != null) {
                // Each page is appended to mData, then the adapter is given mData so the rows and
                // the empty-state text match the whole list.
                mData.addAll(data.records)
                adapter.setList(mData)
                if (mData.size > 0) {
                    noDataLayout.visibility = View.GONE
                } else {
                    noDataLayout.visibility = View.VISIBLE
                }
                // For example, with 3 pages in total, loading page 3 sets isEnd and tells the
                // adapter there is nothing more.
                isEnd = currentPage >= data.pages
                if (currentPage < data.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                // Load-more stays off when the result fits on one page.
                adapter.loadMoreModule.isEnableLoadMore = data.pages > 1
            }
        }, { code, msg ->
            adapter.loadMoreModule.loadMoreFail()
            // Rolls back the page that loadMore advanced so the next scroll asks for it again;
            // page 1 is never lowered.
            if (currentPage > 1) currentPage--
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(requireContext(), false)
            } else {
                toast(msg)
            }
        })
    }

    private fun getStatusBarHeight(): Int {
        val resources = requireActivity().resources
        // Reads the platform's status bar height dimension by name.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tells the host after the dialog has closed, for example so it can react to replies added
        // or deleted here.
        listener?.onDismiss()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Set by the host; when null, dismissing notifies nobody.
     */
    var listener: OnDismissListener? = null

    private val viewModel by lazy {
        // Scoped to this fragment, so the same view model survives configuration changes for as
        // long as the fragment does.
        ViewModelProvider(this).get(SingleCommentViewModel::class.java)
    }

    /**
     * The list the adapter shows; the fragment's index reads and the adapter's inserts and
     * removals both act on it.
     */
    internal val mData = arrayListOf<ReplayItem>()

    private var currentPage = 1

    private val adapter by lazy {
        ReplyAdapter()
    }

    /**
     * A new dialog is built on each reply click and dismissed when its reply succeeds.
     */
    internal lateinit var commentDialog: ArticleCommentDialog
    internal var replyId = ""

    companion object {
        /**
         * Factory for the sheet: the comment is stored as Serializable and the flag is read back
         * in onCreate with true as the default.
         */
        fun createDialog(data: CommentItem, isCanComment: Boolean): SingleCommentFragment {
            val dialog = SingleCommentFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putSerializable("isCanComment", isCanComment)
            dialog.arguments = bundle
            return dialog
        }
    }
}
