/*
 * Shows one article's detail screen. It loads the article and its comment pages by the "id" extra
 * and offers replying, favoriting, joining or creating a discussion group, and sharing. init
 * attaches the comment list, wires the buttons, starts the first loads and then hooks
 * scroll-driven paging. articleInfo is filled once the detail loads, and most button handlers read
 * it with !!, so they assume the detail has already arrived. Sharing to a contact ends in
 * contactSelect; the picked account comes back in onActivityResult and is sent by sendShareInfo,
 * with isFriend kept in a field across that round trip.
 */
package com.obleren.wisdom.ui.news

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.attachment.ArticleAttachment
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.article.response.ArticleDetailResponse
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.databinding.ActivityNewsDetailBinding
import com.obleren.wisdom.dialog.ArticleCommentDialog
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.news.adapter.CommentAdapter
import com.obleren.wisdom.ui.news.vm.NewsViewModel
import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity
import com.obleren.wisdom.uikit.business.team.activity.AdvancedTeamInfoActivity
import com.obleren.wisdom.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.ChooseContactPopup
import com.obleren.wisdom.view.ShareBottomPopup
import org.jetbrains.anko.sp
import org.jetbrains.anko.startActivity

class NewsDetailActivity : BaseActivity<ActivityNewsDetailBinding>() {
    /**
     * Holds the choice made in contactSelect until onActivityResult, where it decides whether the
     * share goes to a P2P or a Team session.
     */
    private var isFriend: Boolean = false

    companion object {
        /**
         * Passed to ContactSelectActivity and matched again in onActivityResult, so only that
         * picker's result triggers a share.
         */
        const val REQUEST_APPOINTMENT_USER = 0x101

        @JvmField
        var needRefresh = false
    }

    /**
     * Read lazily from the launching intent and falls back to 0 when the extra is absent. The same
     * value is used for the detail request, every comment page and the share link.
     */
    internal val id by lazy {
        intent.getIntExtra("id", 0)
    }

    /**
     * Assigned only when the reply button is pressed while comments are open, so it must not be
     * read before that.
     */
    internal lateinit var commentDialog: ArticleCommentDialog

    internal val viewModel: NewsViewModel by lazy(NewsViewModelProvider(this))

    /**
     * initRecycleView runs before initData so the adapter is attached before the first comment
     * page comes back.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        needRefresh = false
        initRecycleView()
        initClick()
        initData()
        initScroll()
    }

    private fun initScroll() {
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val contentHeight = v.getChildAt(0).measuredHeight
            val scrollViewHeight = v.measuredHeight
            // Fires only when the offset exactly equals the bottom. For example, with content 3000
            // tall and a view 1200 tall, loadMore runs at scrollY 1800. isEnd stops requests after
            // the last page.
            if (scrollY == contentHeight - scrollViewHeight && !isEnd) {
               loadMore()
            }
        })
    }

    /**
     * The chat team id that dealGroup copies from articleGroup. It stays empty until a detail with
     * a group has loaded.
     */
    private var groupId = ""

    private fun initClick() {
        mBinding.btnReply.setOnClickListener {
            if (SPUtil.isLogin()) {
                // The string "1" means comments are open for this article; any other value shows
                // the disabled toast.
                if (articleInfo!!.openingComments == "1") {
                    commentDialog = ArticleCommentDialog()
                    commentDialog.setOnReplySendListener(CommentReplySendListener(this))
                    commentDialog.show(supportFragmentManager, "comment")
                } else {
                    toast(this, "评论功能已禁用")
                }


            } else {
                startActivity<LoginActivity>()
            }

        }
        mBinding.btnGroup.setOnClickListener {
            if (SPUtil.isLogin()) {
                AdvancedTeamInfoActivity.start(this@NewsDetailActivity, groupId)
            } else {
                startActivity<LoginActivity>()
            }

        }
        mBinding.btnToAllComment.setOnClickListener {
            // Jumps to the group section's top edge.
            mBinding.scrollView.scrollTo(0, mBinding.groupLayout.top)
        }

        mBinding.btnFavorite.setOnClickListener {
            if (SPUtil.isLogin()) {
                showLoading()
                // The current favorite flag decides between cancelling and adding. Loading is
                // shown first and is expected to be hidden by those callbacks.
                if (articleInfo!!.favorite) {
                    viewModel.cancelFavorite(articleInfo!!.id, CancelFavoriteSuccess(this), CancelFavoriteError(this))
                } else {
                    viewModel.favorite(articleInfo!!.id, AddFavoriteSuccess(this), AddFavoriteError(this))
                }
            } else {
                startActivity<LoginActivity>()
            }
        }

        mBinding.btnJoin.setOnClickListener {
            if (SPUtil.isLogin()) {
                // Sends articleGroup.id, not teamId, as a string. The first two callbacks both
                // show the same joining toast, and the third shows the server message.
                viewModel.joinGroup(articleInfo!!.articleGroup!!.id.toString(), {
                    cancelLoading()
                    toast(this@NewsDetailActivity, "正在加入群组")
                }, {
                    toast(this@NewsDetailActivity, "正在加入群组")
                    cancelLoading()
                }, { msg ->
                    cancelLoading()
                    toast(this@NewsDetailActivity, msg)
                })

            } else {
                startActivity<LoginActivity>()
            }
        }




        mBinding.btnCreateTeam.setOnClickListener {
            if (SPUtil.isLogin()) {
                showLoading()
                viewModel.createGroup(
                    articleInfo!!.id, articleInfo!!.title, "", {
                        cancelLoading()
                        toast(this@NewsDetailActivity, "创建群组成功")

                        // Setting the flag makes onResume reload the group when the screen comes
                        // back; refreshGroup reloads it right away.
                        needRefresh = true
                        refreshGroup()


                    }, { msg ->
                        cancelLoading()
                        toast(this@NewsDetailActivity, msg)
                    }
                )
            } else {
                startActivity<LoginActivity>()
            }
        }
        mBinding.btnShare.setOnClickListener {
            // Builds the public article link from the server base URL and this article's id.
            val url = "${RetrofitFactory.serverUrl}api/article/$id/show"
            XPopup.Builder(this)
                .asCustom(
                    ShareBottomPopup(this, ShareOptionListener(this, url))
                )
                .show()

        }
    }

    fun chooseShareType() {
        XPopup.Builder(this)
            .asCustom(
                ChooseContactPopup(
                    this,
                    object : OnSelectListener {
                        override fun onSelect(position: Int) {
                            // Position 0 in the popup is taken as "friend"; any other position
                            // means group.
                            contactSelect(position == 0)
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Single-select picker: true lists buddies under the friend title, false lists teams.
     */
    fun contactSelect(isFriend: Boolean) {
        this.isFriend = isFriend
        val option = ContactSelectActivity.Option()
        option.multi = false
        option.title = if (isFriend) "好友" else "群组"
        option.type =
            if (isFriend) ContactSelectActivity.ContactSelectType.BUDDY else ContactSelectActivity.ContactSelectType.TEAM
        ContactSelectActivity.startActivityForResult(this, option, REQUEST_APPOINTMENT_USER)

    }

    /** The loading calls of the screen's callbacks, under the names they use. */
    fun cancelLoading() = hideLoading()

    fun dismissLoading() = hideLoading()

    var articleInfo: ArticleDetailResponse? = null
    var commentNum = 0
    private fun initData() {
        showLoading()
        // The detail result goes to the listed callbacks. refresh starts page 1 of the comments in
        // parallel, so the two loads may finish in either order.
        viewModel.getArticleDetail(id, ArticleDetailLoaded(this), NewsDetailActivityInitDataError(this))

        refresh()


        mBinding.newsDetailContent.setWebViewClient(object :
            WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Every link is loaded in this same WebView, and returning true keeps navigation
                // out of other apps.
                view.loadUrl(request.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        })


        mBinding.newsDetailContent.setWebChromeClient(object :
            WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
            }



        })
    }

    private fun refreshGroup() {
        // Replaces articleInfo only when one was already loaded, so this path never fills the
        // screen from nothing. dealGroup then reads the new value.
        viewModel.getArticleDetail(id, {
            if (articleInfo != null) {
                articleInfo = it
                dealGroup()
            }
        }, { code, msg ->
            if (code == 1001) {
                toast(this@NewsDetailActivity, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this@NewsDetailActivity, false)
            } else {
                toast(this@NewsDetailActivity, msg)
            }
        })
    }

    internal fun dealGroup() {
        // With a group, its name and member count are shown and the create button is hidden;
        // without one, only the create button shows.
        if (articleInfo!!.articleGroup != null) {
            groupId = articleInfo!!.articleGroup!!.teamId
            mBinding.groupLayout.visibility = View.VISIBLE
            mBinding.btnCreateTeam.visibility = View.GONE
            mBinding.tvGroupName.text = articleInfo!!.articleGroup!!.title
            mBinding.tvPersonNum.text = "${articleInfo!!.articleGroup!!.groupUserNum}人参与讨论"
        } else {
            mBinding.btnCreateTeam.visibility = View.VISIBLE
            mBinding.groupLayout.visibility = View.GONE
        }
    }

    /**
     * Wraps mData itself, so adding to or clearing the list and then calling notifyDataSetChanged
     * is what updates the display.
     */
    internal val adapter: CommentAdapter by lazy { CommentAdapter(mData) }
    var mData = ArrayList<CommentItem>()
    private fun initRecycleView() {
        mBinding.commentRecycleView.addItemDecoration(
            SpacingDecoration(
                0,
                sp(5),
                false
            )
        )
        mBinding.commentRecycleView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        adapter.setOperationListener(CommentOperationListener(this))

        mBinding.commentRecycleView.adapter = adapter

        adapter.loadMoreModule.setOnLoadMoreListener {
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared after reloading, so each set of the flag causes one reload.
        if (needRefresh) {
            refreshGroup()
            needRefresh = false
        }
    }

    private var currentPage: Int = 1

    /**
     * Starts over from page 1 with an empty list.
     */
    internal fun refresh() {
        mData.clear()
        currentPage = 1
        getCommentList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // Advances the page before the request; the error path steps it back.
        currentPage++
        getCommentList()
    }

    private var isEnd = false

    private fun getCommentList() {
        viewModel.getCommentList(id, currentPage, {
            it?.let {

                // Each page is appended after the earlier ones, so page 2's records follow page
                // 1's.
                mData.addAll(it.records)

                adapter.notifyDataSetChanged()
                mBinding.noDataLayout.visibility = if (mData.size > 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Stop paging on scroll once the last page has been loaded
                isEnd = currentPage >= it.pages
                if (currentPage >= it.pages) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // Load-more stays enabled only when the server reports more than one page.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { code, msg ->
            adapter.loadMoreModule.loadMoreFail()
            // Undoes loadMore's increment so the next scroll retries the same page; page 1 is
            // never lowered.
            if (currentPage > 1) currentPage--
            if (code == 1001) {
                toast(this@NewsDetailActivity, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this@NewsDetailActivity, false)
            } else {
                toast(this@NewsDetailActivity, msg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for the share picker. Because selection is single, the first
        // account is the one used.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_APPOINTMENT_USER) {
            val friends =
                data?.getStringArrayListExtra("RESULT_DATA")
            if (friends != null && friends.isNotEmpty()) {
                val account = friends[0]
                sendShareInfo(account, isFriend)
            }
        }
    }

    private fun sendShareInfo(account: String, isFriend: Boolean) {
        articleInfo?.let {
            val thumbUrl =
                if (it.imgPath == "") "" else "${RetrofitFactory.serverUrl}${it.imgPath}"
            val attachment = ArticleAttachment(
                id.toString(),
                thumbUrl,
                "点击可查看更多",
                it.title
            )
            // The account is a friend account or a team id, matching the session type chosen from
            // isFriend.
            val message = MessageBuilder.createCustomMessage(
                account,
                if (isFriend) SessionTypeEnum.P2P else SessionTypeEnum.Team,
                attachment
            )
            // The send result is handled by ShareInfoRequestCallback.
            NIMClient.getService(MsgService::class.java).sendMessage(message, false)
                .setCallback(ShareInfoRequestCallback(this))
        }
    }
}
