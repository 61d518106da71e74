/*
 * Shows one comment and its paged replies in a full-height bottom sheet, where a logged-in user
 * can reply to the comment, reply to a reply, or delete a reply. createDialog stores the comment
 * in the arguments, and onCreate reads it back. onCreateDialog builds the view, and initView fills
 * the header, wires the buttons and list, then calls refresh to load page 1. Replies come from
 * SingleCommentViewModel and are appended to mData, and the whole list is handed to ReplyAdapter,
 * so mData and the adapter must change together. In every failure callback, error code 1001 clears
 * the stored user and logs out through MainActivity.
 */
package com.obleren.wisdom.ui.topic.fragments

import android.app.Dialog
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
import com.obleren.wisdom.dialog.ArticleCommentDialog
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.topic.adapter.ReplyAdapter
import com.obleren.wisdom.ui.topic.vm.SingleCommentViewModel
import com.obleren.wisdom.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class SingleCommentFragment : BottomSheetDialogFragment() {
    private lateinit var scrollView: NestedScrollView
    private lateinit var ivHead: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvDate: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var noDataLayout: TextView
    private lateinit var btnClose: ImageView
    private lateinit var btnReply: TextView
    /**
     * Set in onCreate from the "data" argument and read by initView and every ViewModel call, so
     * the fragment has to be built through createDialog.
     */
    lateinit var currentComment: CommentItem
    /**
     * Replaced each time a reply dialog opens; the success callbacks dismiss whichever dialog is
     * current.
     */
    lateinit var commentDialog: ArticleCommentDialog
    /**
     * Assigned in onCreateDialog and used in onStart, which the dialog lifecycle runs later.
     */
    private lateinit var mBehavior: BottomSheetBehavior<View>
    private val  viewModel:SingleCommentViewModel by lazy {
        ViewModelProvider(this).get(SingleCommentViewModel::class.java)
    }
    /**
     * Holds every reply loaded so far, across pages, in the same order as the adapter, so an index
     * from the adapter's callbacks also indexes mData.
     */
    val mData = arrayListOf<ReplayItem>()
    private var isEnd = false
    /**
     * One-based. It is advanced by loadMore and reset by refresh.
     */
    private var currentPage = 1
    private val adapter: ReplyAdapter by lazy { ReplyAdapter() }
    companion object {
        /**
         * The comment travels in a Bundle under the key "data", the same key onCreate reads, so it
         * is restored with the fragment's arguments.
         */
        fun createDialog(data: CommentItem): SingleCommentFragment {
            val dialog = SingleCommentFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentComment = arguments?.getSerializable("data") as CommentItem
    }

    /**
     * The root layout is sized to the screen height minus the status bar; for example, 2340 − 80
     * gives 2260 px, so the sheet fills everything below the status bar.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.fragment_single_comment, null)
        val rootLayout = view.findViewById<LinearLayout>(R.id.rootLayout)
        val params = rootLayout.layoutParams as LinearLayout.LayoutParams
        // Resources.getSystem() gives the metrics of the whole display rather than of this
        // fragment's context.
        val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        params.height = screenHeight - getStatusBarHeight()
        rootLayout.layoutParams = params
        dialog.setContentView(view)
        initView(view)
        // view.parent exists only after setContentView, so the behavior lookup must come after
        // that call.
        mBehavior =
            BottomSheetBehavior.from(view.parent as View)
        return dialog
    }


    override fun onStart() {
        super.onStart()
        // Expands the sheet on start so the full-height sheet is not left at the default peek
        // height.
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

        btnReply.setOnClickListener {
            // Without a login, the user is sent to LoginActivity and no dialog opens.
            if (SPUtil.isLogin()){
                replyId = ""
                commentDialog = ArticleCommentDialog.createDialog("请发表你的回复")
                commentDialog.setOnReplySendListener(object :
                    ArticleCommentDialog.OnReplySendListener {
                    override fun onSend(content: String) {
                        viewModel.sendReply(currentComment.id, content, {
                            it?.let {
                                toast("回复成功")
                                commentDialog.dismiss()
                                // An empty list is reloaded from page 1 instead, which also hides
                                // noDataLayout. Otherwise the returned reply is put at the top of
                                // both mData and the adapter so their indices stay aligned.
                                if (mData.isEmpty()){
                                    refresh()
                                }else {
                                    mData.add(0, it)
                                    this@SingleCommentFragment.adapter.addData(0, it)
                                }
                            }
                        }, { error, errorMsg ->
                            if (error == 1001) {
                                toast("登录已过期")
                                SPUtil.clearUser()
                                LogoutHelper.logout()
                                context?.let { ctx -> MainActivity.logout(ctx, false) }
                            } else {
                                toast(errorMsg)
                            }
                        })
                    }

                })
                commentDialog.show(childFragmentManager, "reply")
            }else{
                requireActivity().startActivity<LoginActivity>()
            }

        }

        btnClose.setOnClickListener {
            dismiss()
        }

        // avatarPath is appended to the server URL. A blank path skips loading, so the layout's
        // own image stays in place.
        if (currentComment.avatarPath.isNotBlank()) {
            Glide.with(this).load(RetrofitFactory.serverUrl + currentComment.avatarPath)
                .into(ivHead)
        }
        // Name fallback: nickname first, then a label plus the account from its eighth character
        // on (for example, "12345678901" shows "8901"), and otherwise a fixed placeholder.
        val name: String
        if (currentComment.nickName.isNotEmpty()) {
            name = currentComment.nickName
        } else {
            if (currentComment.account.isNotEmpty()) {
                name = "手机用户" + currentComment.account.substring(7, currentComment.account.length)
            } else {
                name = "用户****"
            }
        }
        tvName.text = name
        tvContent.text = currentComment.content
        tvDate.text = currentComment.insertTime
        // The list is set up before refresh so the adapter is attached when the first page
        // arrives.
        initRecycleView()
        initScroll()
        refresh()

    }

    private fun initRecycleView() {
        val space = requireActivity().dip(5)
        recyclerView.addItemDecoration(SpacingDecoration(0, space, false))
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // Paging is driven by the scroll listener in initScroll, not by this listener.
        adapter.loadMoreModule.setOnLoadMoreListener {
        }
        adapter.setOperationListener(object : ReplyAdapter.OperationListener {
            override fun operation(index: Int, type: Int) {
                // Type 0 opens a reply aimed at that reply; any other type deletes it.
                if (type == 0) {
                    // The target reply's createUser, as a string, becomes replyId and is sent with
                    // the quoted content of that reply.
                    replyId = mData[index].createUser.toString()
                    val replyedName: String
                    if (mData[index].nickName.isNotEmpty()) {
                        replyedName = mData[index].nickName
                    } else {
                        if (mData[index].account.isNotEmpty()) {
                            replyedName =
                                "手机用户" + mData[index].account.substring(7, mData[index].account.length)
                        } else {
                            replyedName = "用户****"
                        }
                    }
                    // The dialog hint uses the same name fallback as the header.
                    commentDialog = ArticleCommentDialog.createDialog("回复$replyedName")
                    commentDialog.setOnReplySendListener(object :
                        ArticleCommentDialog.OnReplySendListener {
                        override fun onSend(content: String) {
                            viewModel.sendReplyToSomebody(currentComment.id, content, replyId, mData[index].content, {
                                it?.let {
                                    toast("回复成功")
                                    commentDialog.dismiss()
                                    // The new reply goes to the top of both lists, which keeps
                                    // positions in step.
                                    mData.add(0, it)
                                    this@SingleCommentFragment.adapter.addData(0, it)
                                }
                            }, { error, errorMsg ->
                                if (error == 1001) {
                                    toast("登录已过期")
                                    SPUtil.clearUser()
                                    LogoutHelper.logout()
                                    context?.let { ctx -> MainActivity.logout(ctx, false) }
                                } else {
                                    toast(errorMsg)
                                }
                            })
                        }

                    })
                    commentDialog.show(childFragmentManager, "reply")
                } else {
                    viewModel.delReply(mData[index].id,{
                        toast("删除成功")
                        // Deleting the only remaining reply reloads page 1, so noDataLayout
                        // appears when the server returns nothing.
                        if (mData.size==1){
                            refresh()
                        }else{
                            // mData is kept in step: the next page's setList(mData) would bring the reply back
                            mData.removeAt(index)
                            this@SingleCommentFragment.adapter.removeAt(index)
                        }
                    },{error, errorMsg ->
                        if (error == 1001) {
                            toast("登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            context?.let { ctx -> MainActivity.logout(ctx, false) }
                        } else {
                            toast(errorMsg)
                        }})
                }
            }
        })
    }


    private fun initScroll() {
        // Load the next page once the scroll view reaches its bottom
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The bottom is reached when scrollY equals the child's height minus the viewport
                // height; for example, 3000 px of content in a 2000 px view triggers at scrollY
                // 1000.
                if (scrollY == v!!.getChildAt(0).measuredHeight - v.measuredHeight) {
                    if (!isEnd) {
                        loadMore()
                    }
                }
            }
        })
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // The page is advanced before the request, and the failure path in getReplyList steps it
        // back.
        currentPage++
        getReplyList()
    }

    var replyId = ""
    /**
     * Also used after a top-level reply or a delete leaves the list empty or with a single item.
     */
    fun refresh() {
        // Results are appended to mData, so it is emptied, with the adapter's copy, and the page
        // reset before fetching page 1.
        mData.clear()
        // Passing the now-empty list clears the displayed rows.
        adapter.setList(mData)
        currentPage = 1
        getReplyList()
    }

    private fun getReplyList() {
        viewModel.getReplyList(currentComment.id, currentPage, {
            it?.let {
                // Each page is appended, and the whole accumulated list is given to the adapter
                // again.
                mData.addAll(it.records)
                adapter.setList(mData)
                if (mData.size > 0) {
                    noDataLayout.visibility = View.GONE
                } else {
                    noDataLayout.visibility = View.VISIBLE
                }
                // For example, with pages = 3, pages 1 and 2 call loadMoreComplete and page 3 sets
                // isEnd and calls loadMoreEnd, which stops further bottom-scroll loads.
                isEnd = currentPage >= it.pages
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // The load-more footer stays enabled only when the server reports more than one
                // page.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { error, errorMsg ->
            adapter.loadMoreModule.loadMoreFail()
            // Steps the page back so the next bottom scroll asks for the same page again; page 1
            // is never reduced.
            if (currentPage > 1) currentPage--
            if (error == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(context!!, false)
            } else {
                toast(errorMsg)
            }
        })
    }

    /**
     * Reads the platform's "status_bar_height" dimension and returns it in pixels for sizing the
     * sheet in onCreateDialog.
     */
    private fun getStatusBarHeight(): Int {
        val resources = activity!!.resources
        val statusBarHeightId = resources.getDimensionPixelSize(
            resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
        return statusBarHeightId
    }
}
