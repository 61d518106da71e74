/*
 * Shows one discussion post: its author, text, images or video, like state, and tabs for the
 * post's comments and likes. init reads the post id from the Intent, wires the click handlers and
 * the LiveData observer, then asks DiscussDetailViewModel to load the detail. Each detail the
 * observer receives fills the header and the media grid, but the comment and like tabs are built
 * only once. Liking or replying goes through the view model. Once either succeeds, the list
 * screens are flagged for refresh and a DiscussRefreshEvent is posted on EventBus.
 */
package com.obleren.wisdom.ui.topic

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.topic.response.DiscussDetailResponse
import com.obleren.wisdom.databinding.ActivityDiscussDetailBinding
import com.obleren.wisdom.dialog.ArticleCommentDialog
import com.obleren.wisdom.entity.DiscussMedia
import com.obleren.wisdom.event.DiscussRefreshEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.mine.MyPublishActivity
import com.obleren.wisdom.ui.topic.adapter.DiscussMediaAdapter
import com.obleren.wisdom.ui.topic.fragments.CommentListFragment
import com.obleren.wisdom.ui.topic.fragments.GoodListFragment
import com.obleren.wisdom.ui.topic.vm.DiscussDetailViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.ImageLoader

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class DiscussDetailActivity : BaseActivity<ActivityDiscussDetailBinding>() {
    companion object {
        /**
         * The id travels under the "id" extra that init reads back, and it defaults to 0 when
         * absent.
         */
        fun start(context: Context, id: Int) {
            context.startActivity<DiscussDetailActivity>("id" to id)
        }
    }

    /**
     * This is the post id from the Intent. Loading, liking and commenting all use it, while the
     * tab fragments get the id from the loaded detail.
     */
    var id = 0
    /**
     * Stays null until the first detail arrives. The like click returns early while it is null.
     */
    private var info: DiscussDetailResponse? = null
    /**
     * Besides holding the tab titles, a non-empty list tells setCommentContent that the tabs
     * already exist.
     */
    private val mTitles = mutableListOf<String>()
    private val adapter by lazy { BaseFragmentAdapter<BaseFragment<*>>(supportFragmentManager) }
    private val mediaAdapter by lazy { DiscussMediaAdapter() }
    val viewModel: DiscussDetailViewModel by lazy { ViewModelProvider(this).get(DiscussDetailViewModel::class.java) }

    /**
     * Holds the current like state. It is seeded from praiseStatus on every detail and flipped
     * only after goodStatus succeeds, and its pre-click value is what gets passed to goodStatus.
     */
    private var isLike = false
    /**
     * Holds the grid's items. The item click listener indexes this list by adapter position, so it
     * must stay in step with mediaAdapter.
     */
    private val mData = mutableListOf<DiscussMedia>()
    /**
     * Reassigned on every reply click, so the success callback dismisses the dialog that sent the
     * comment.
     */
    lateinit var commentDialog: ArticleCommentDialog

    /**
     * The listeners and observer are attached before getDetail is requested. On failure, code 1001
     * clears the stored user, logs out and returns to MainActivity; any other code just toasts the
     * message.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        id = intent.getIntExtra("id", 0)
        initClick()
        initObserver()
        viewModel.getDetail(id) { code, msg ->
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        }
    }

    private fun initObserver() {
        // Null emissions are ignored. Each non-null detail re-renders the header, and the media
        // area is hidden whenever fileType is empty.
        viewModel.detail.observe(this) {
            it?.let {
                info = it
                setTopicContent(it)
                setCommentContent(it)
                if (it.fileType.isNotEmpty()) {
                    setMediaContent(it)
                    mBinding.mediaLayout.visibility = View.VISIBLE
                } else {
                    mBinding.mediaLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun setTopicContent(item: DiscussDetailResponse) {
        if (item.avatarPath.isNotBlank()) {
            val options = RequestOptions()
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
            Glide.with(this)
                .load(RetrofitFactory.serverUrl + item.avatarPath)
                .apply(options)
                .into(mBinding.ivHead)
        }
        // The name falls back to the phone number from index 7 on, so "12345678901" shows as the
        // prefix plus "8901". With neither a nickname nor a phone, a masked placeholder is shown.
        val showName = if (item.nickName.isNotEmpty()) item.nickName else if (item.cellPhone.isNotEmpty()) "手机用户" + item.cellPhone.substring(7) else "用户****"
        mBinding.tvName.text = showName
        if (item.content.isEmpty()) {
            mBinding.tvContent.visibility = View.GONE
        } else {
            mBinding.tvContent.visibility = View.VISIBLE
            // The lazy pattern matches the first tag written as text between two # marks that
            // contains no @ or #. For "Hi #News# today", the topic found is "#News#".
            val pattern = Pattern.compile("#[^@#]+?#")
            val matcher = pattern.matcher(item.content)
            if (matcher.find()) {
                val topic = if (TextUtils.isEmpty(matcher.group(0))) "" else matcher.group(0)
                // Every occurrence of the matched tag is removed, so "Hi #News# today" leaves "Hi
                // today".
                val content = item.content.replace(topic!!, "")
                // Both parts are HTML-escaped before Html.fromHtml, and newlines are turned into
                // <br> so the line breaks survive. The topic is always drawn first in the
                // highlight colour, wherever it appeared in the text.
                mBinding.tvContent.text = Html.fromHtml(String.format("<font color=\"#3ABBF7\">%s</font>%s", TextUtils.htmlEncode(topic).replace("\n", "<br>"), TextUtils.htmlEncode(content).replace("\n", "<br>")))
            } else {
                // Without a tag, the text is shown as-is and is not parsed as HTML.
                mBinding.tvContent.text = item.content
            }
        }
        mBinding.tvDate.text = item.insertTime
        mBinding.tvCommentCount.text = item.commentNum.toString()
        // The comment count is hidden when it is zero.
        mBinding.tvCommentCount.visibility = if (item.commentNum != 0) View.VISIBLE else View.GONE
        // A praiseStatus of 1 means the current user has liked the post; any other value shows it
        // as not liked.
        if (item.praiseStatus == 1) {
            isLike = true
            mBinding.btnGood.setImageResource(R.mipmap.icon_discuss_good_active)
        } else {
            isLike = false
            mBinding.btnGood.setImageResource(R.mipmap.icon_discuss_good)
        }
    }

    private fun setCommentContent(item: DiscussDetailResponse) {
        // Because of this guard, later detail emissions do not add duplicate tabs or fragments.
        if (mTitles.isNotEmpty()) return
        mTitles.add("评论")
        mTitles.add("点赞")
        // Fragments are added in the same order as the titles, and each receives the post id under
        // "topicId".
        adapter.addFragment(getCommentFragment(item.id))
        adapter.addFragment(getGoodFragment(item.id))
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles.toTypedArray())
    }

    private fun getCommentFragment(topicId: Int): CommentListFragment {
        val fragment = CommentListFragment()
        val bundle = Bundle()
        bundle.putInt("topicId", topicId)
        fragment.arguments = bundle
        return fragment
    }

    private fun getGoodFragment(topicId: Int): GoodListFragment {
        val fragment = GoodListFragment()
        val bundle = Bundle()
        bundle.putInt("topicId", topicId)
        fragment.arguments = bundle
        return fragment
    }

    private fun setMediaContent(item: DiscussDetailResponse) {
        // The list is cleared first so that a repeated detail does not append the same files
        // twice.
        mData.clear()
        // The span follows the file type. One image gives span 1 with type 0, four images give
        // span 2 with type 1, and any other count gives span 3 with type 1. Video gives span 1
        // with type 2, and an unknown type gives span 3 with no items.
        val span = when (item.fileType) {
            "image" -> {
                when (item.filePathList.size) {
                    1 -> {
                        item.filePathList.forEach {
                            mData.add(DiscussMedia(0, it))
                        }
                        1
                    }
                    4 -> {
                        item.filePathList.forEach {
                            mData.add(DiscussMedia(1, it))
                        }
                        2
                    }
                    else -> {
                        item.filePathList.forEach {
                            mData.add(DiscussMedia(1, it))
                        }
                        3
                    }
                }
            }
            "video" -> {
                item.filePathList.forEach {
                    mData.add(DiscussMedia(2, it))
                }
                1
            }
            else -> {
                3
            }
        }

        // A new GridLayoutManager is set on each call, so the span matches the latest detail.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, span)
        mBinding.recyclerView.adapter = mediaAdapter
        mediaAdapter.setList(mData)
    }

    private fun initClick() {
        mBinding.btnGood.setOnClickListener {
            if (SPUtil.isLogin()) {
                // The click is ignored until a detail has been loaded.
                var goodNum = info?.praiseNum ?: return@setOnClickListener
                // goodStatus receives the state before the click. Only in its success callback are
                // isLike and the icon flipped.
                viewModel.goodStatus(isLike, id,
                    {
                        if (isLike) {
                            isLike = false
                            mBinding.btnGood.setImageResource(R.mipmap.icon_discuss_good)
                            goodNum--
                        } else {
                            isLike = true
                            mBinding.btnGood.setImageResource(R.mipmap.icon_discuss_good_active)
                            goodNum++
                        }
                        // These static flags, together with the posted event, let the list screens
                        // reload the counts that have changed.
                        DiscussListActivity.needFresh = true
                        // 发出通知，点赞发生变化
                        MyPublishActivity.needFresh = true
                        EventBus.getDefault().post(DiscussRefreshEvent())
                    },
                    { code, msg ->
                        if (code == 1001) {
                            toast("登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this, false)
                        } else {
                            toast(msg)
                        }
                    }
                )
            } else {
                startActivity<LoginActivity>()
            }
        }
        mBinding.btnReply.setOnClickListener {
            if (SPUtil.isLogin()) {
                // A fresh dialog is created on each click, and the field is updated so the success
                // callback sees this instance.
                commentDialog = ArticleCommentDialog()
                commentDialog.setOnReplySendListener(object : ArticleCommentDialog.OnReplySendListener {
                    override fun onSend(content: String) {
                        // The loading indicator shown here is hidden in both the success and the
                        // failure callback.
                        showLoading()
                        viewModel.publishComment(id, content,
                            {
                                hideLoading()
                                toast("发表成功")
                                // The dialog is dismissed only on success. On failure it stays
                                // open after the toast.
                                commentDialog.dismiss()
                                DiscussListActivity.needFresh = true
                                MyPublishActivity.needFresh = true
                                EventBus.getDefault().post(DiscussRefreshEvent())
                            },
                            { code, msg ->
                                hideLoading()
                                if (code == 1001) {
                                    toast("登录已过期")
                                    SPUtil.clearUser()
                                    LogoutHelper.logout()
                                    MainActivity.logout(this@DiscussDetailActivity, false)
                                } else {
                                    toast(msg)
                                }
                            }
                        )
                    }
                })
                commentDialog.show(supportFragmentManager, "commentDialog")
            } else {
                startActivity<LoginActivity>()
            }
        }
        mBinding.btnToAllComment.setOnClickListener {
            // This collapses the app bar, so the scrolling content below it moves up into view.
            mBinding.appBarLayout.setExpanded(false)
        }
        mBinding.ivHead.setOnClickListener {
            // Opening the author's profile requires login and uses the loaded detail's accId.
            if (SPUtil.isLogin())
                PersonInfoActivity.start(this, info!!.accId)
            else startActivity<LoginActivity>()
        }
        // Only item types 0 and 1 open a viewer, so clicks on video items (type 2) do nothing
        // here. Each case finds its image view inside the clicked item by id.
        mediaAdapter.setOnItemClickListener { _, view, position ->
            when (mData[position].itemType) {
                0 -> {
                    // 一张图片
                    showImage(
                        view.findViewById(R.id.item_single_image),
                        RetrofitFactory.serverUrl + mData[position].filePath
                    )
                }
                1 -> {
                    // 多张图片
                    showImage(
                        view.findViewById(R.id.item_images),
                        RetrofitFactory.serverUrl + mData[position].filePath
                    )
                }
            }
        }
    }

    /**
     * 显示单张图片
     */
    private fun showImage(imageView: ImageView, url: String) {
        // The clicked ImageView is given as the viewer's source view. ImageLoader loads the full
        // server URL.
        XPopup.Builder(this)
            .asImageViewer(imageView, url, ImageLoader())
            .show()
    }
}
