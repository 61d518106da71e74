/*
 * Lets the user compose a post whose text must begin with a #topic# marker, with up to nine images
 * or one video attached. Intent extras and the topic picker's result fill topic, type, topicId and
 * isTopic. The publish button checks the marker and uploads any media through
 * TopicPublishViewModel. It then passes the returned file ids to publish, which calls publishTopic
 * or publishDiscuss depending on isTopic. Images and video exclude each other, since picking one
 * clears the other, and every picker reports back through onActivityResult, keyed by the
 * request-code constants.
 */
package com.obleren.wisdom.ui.topic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.jzvd.Jzvd
import com.gyf.immersionbar.ImmersionBar
import com.vanniktech.emoji.EmojiPopup
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.repository.Task
import com.obleren.wisdom.databinding.ActivityTopicPublishBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.other.PageTransformer
import com.obleren.wisdom.ui.topic.adapter.SelectedPhotoAdapter
import com.obleren.wisdom.ui.topic.vm.TopicPublishViewModel
import com.obleren.wisdom.util.GlideEngine
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.util.EnumSet
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class TopicPublishActivity : BaseActivity<ActivityTopicPublishBinding>() {

    companion object {

        /**
         * Puts the four values into extras whose keys match the ones init reads.
         */
        fun startDiscussPublish(context: Context, topic: String, topicId: String, type: String, isTopic: Boolean) {
            context.startActivity<TopicPublishActivity>(
                "topicId" to topicId,
                "topic" to topic,
                "type" to type,
                "isTopic" to isTopic
            )
        }

        /**
         * Tell the image, video and topic picker results apart in onActivityResult.
         */
        const val REQUEST_CODE_CHOOSE_IMAGE = 257
        const val REQUEST_CODE_CHOOSE_VIDEO = 258
        const val REQUEST_CODE_CHOOSE_TOPIC = 259

    }

    private var topic: String = ""
    private var type: String = ""
    private var topicId: String = ""

    val viewModel by lazy { ViewModelProvider(this).get(TopicPublishViewModel::class.java) }

    /**
     * Being lazy, the adapter is built only after selectedImages below is initialized. It wraps
     * that same list, so clearing the list and calling notifyDataSetChanged empties the grid.
     */
    private val selectedAdapter by lazy { SelectedPhotoAdapter(selectedImages) }

    internal val selectedImages = ArrayList<String>()
    /**
     * An empty string means no video. It is uploaded only when it is non-blank and no images are
     * selected.
     */
    private var videoPath = ""
    /**
     * Picks publishTopic when true and publishDiscuss when false. It comes from the intent extra
     * and is overwritten after a topic is picked.
     */
    internal var isTopic = true
    /**
     * Assigned by initEmoji during init, which must run before btnEmoji can be tapped.
     */
    private lateinit var emojiMenu: EmojiPopup

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        ImmersionBar.with(this).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init()
        // Missing extras become empty strings, so an empty topic skips the prefill below.
        type = intent.getStringExtra("type") ?: ""
        topic = intent.getStringExtra("topic") ?: ""
        topicId = intent.getStringExtra("topicId") ?: ""
        isTopic = intent.getBooleanExtra("isTopic", true)
        // Prefills the marker: topic "news" gives "#news# ", while a topic that already contains
        // '#' is used as it is, followed by a space.
        if (topic.isNotEmpty()) {
            if (topic.contains("#")) {
                mBinding.etContent.setText(topic + " ")
            } else {
                mBinding.etContent.setText("#" + topic + "# ")
            }
            mBinding.etContent.setSelection(topic.length+1)
        }
        mBinding.btnAddTopic.setOnClickListener { startActivityForResult<SelectTopicActivity>(REQUEST_CODE_CHOOSE_TOPIC) }
        mBinding.btnEmoji.setOnClickListener { emojiMenu.toggle() }
        mBinding.btnPublish.setOnClickListener {
            // "#news# hello" splits into "", "news" and " hello", which passes. "hi #news# x"
            // fails because the first part is not empty, and any extra '#' in the body makes more
            // than three parts.
            val list = mBinding.etContent.text.toString().split("#")
            if (list.isNullOrEmpty() || list.size != 3 || list[0].isNotEmpty()) {
                toast("请按照“#话题#+内容”发布")
                return@setOnClickListener
            }
            // The text between the two markers becomes the topic that publishTopic sends.
            topic = list[1]
            // Selected images are uploaded in preference to a video.
            if (selectedImages.isNotEmpty()) {
                showLoading()
                val tasks = ArrayList<Task>(selectedImages.size)
                selectedImages.forEach {
                    // Each file is uploaded under the name after its last '/', so
                    // "/sdcard/DCIM/a.jpg" is sent as "a.jpg".
                    tasks.add(Task("image", it.substring(it.lastIndexOf("/") + 1), File(it)))
                }
                // Publishes the fileId taken from the second element of each returned pair. On
                // failure it hides the loading state and shows the message.
                viewModel.uploadFiles(tasks, { data ->
                    publish(isTopic, data.toList().map { it.second.fileId }, "image")
                }, {
                    hideLoading()
                    toast(it)
                })
            } else if (videoPath.isNotBlank()) {
                showLoading()
                viewModel.uploadVideo(File(videoPath), { data ->
                    publish(isTopic, listOf(data!!.fileId), "video")
                }, { code, message ->
                    hideLoading()
                    // Error code 1001 clears the saved user, logs out through LogoutHelper and
                    // hands over to MainActivity.logout. Any other code just shows its message.
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    }else{
                        toast(message)
                    }
                })
            } else {
                // With no media attached, the default empty file list and file type are sent.
                publish(isTopic)
            }
        }
        initEmoji(mBinding.rootLayout)
        mBinding.btnImage.setOnClickListener {
            // Nine is the cap. takePhoto then offers only the slots that are still free.
            if (selectedImages.size == 9) {
                toast("最多只能选择9张图片")
            } else {
                checkImagePermission()
            }
        }
        mBinding.btnVideo.setOnClickListener {
            checkVideoPermission()
        }
        mBinding.btnTopic.setOnClickListener { startActivityForResult<SelectTopicActivity>(REQUEST_CODE_CHOOSE_TOPIC) }
        // Hides the player and clears the path, so the next publish no longer uploads the video.
        mBinding.btnDelVideo.setOnClickListener {
            mBinding.videoLayout.visibility = View.GONE
            videoPath = ""
        }
        initRecycleView()
    }

    /**
     * The defaults cover text-only posts. Only the failure callbacks hide the loading state; the
     * success callbacks close the screen. Code 1001 is handled the same way as in the upload
     * failure callback.
     */
    fun publish(isTopic: Boolean, files: List<Long> = emptyList(), fileType: String = "") {
        if (isTopic) {
            // publishTopic takes two success callbacks: the first shows plain success, and the
            // second tells the user the post awaits administrator review.
            viewModel.publishTopic(topic, type, mBinding.etContent.text.toString(), fileType, files,
                {
                    toast("发布成功")
                    KeyboardUtil.hideKeyboard(mBinding.rootLayout)
                    finish()
                },
                {
                    toast("发布成功，等待管理员审核")
                    KeyboardUtil.hideKeyboard(mBinding.rootLayout)
                    finish()
                },
                { code, msg ->
                    hideLoading()
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(msg)
                    }
                })
        } else {
            viewModel.publishDiscuss(topicId, mBinding.etContent.text.toString(), fileType, files,
                {
                    toast("发布成功")
                    KeyboardUtil.hideKeyboard(mBinding.rootLayout)
                    // Sets DiscussListActivity.needFresh before finishing the screen.
                    DiscussListActivity.needFresh = true
                    finish()
                },
                { code, msg ->
                    hideLoading()
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(msg)
                    }
                })
        }
    }

    private fun initRecycleView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = selectedAdapter
    }

    private fun initEmoji(view: View) {
        // Ties the popup to the root view and to etContent. The ivEmoji icon switches to the
        // keyboard icon while the popup is shown and back to the emoji icon when it is dismissed;
        // the other listeners only log.
        emojiMenu = EmojiPopup.Builder.fromRootView(view)
            .setOnEmojiBackspaceClickListener { Log.d("WANT", "Clicked on Backspace") }
            .setOnEmojiClickListener { imageView, emoji -> Log.d("WANT", "Clicked on emoji") }
            .setOnEmojiPopupShownListener { mBinding.ivEmoji.setImageResource(R.mipmap.icon_keyboard) }
            .setOnSoftKeyboardOpenListener { Log.d("WANT", "Opened soft keyboard") }
            .setOnSoftKeyboardCloseListener { }
            .setOnEmojiPopupDismissListener { mBinding.ivEmoji.setImageResource(R.mipmap.icon_emoji) }
            .setKeyboardAnimationStyle(R.style.emoji_fade_animation_style)
            .setPageTransformer(PageTransformer())
            .build(mBinding.etContent)
    }

    @SuppressLint("CheckResult")
    private fun checkImagePermission() {
        // Asks for the camera as well as storage because the image picker allows capture.
        // takePhoto runs only when the permissions are granted.
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
            .onGranted {
                takePhoto()
            }
            .onDenied {
                toast("请打开权限后使用")
            }
            .start()
    }

    @SuppressLint("CheckResult")
    private fun checkVideoPermission() {
        // Only storage is needed, since the video picker offers no capture.
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.STORAGE)
            .onGranted {
                takeVideo()
            }
            .onDenied {
                toast("请打开权限后使用")
            }
            .start()
    }

    private fun takePhoto() {
        // With four images already selected, maxSelectable is 5, so the total stays at nine.
        // Captured photos are shared through the file provider authority set in CaptureStrategy.
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP), false)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "com.obleren.wisdom.fileProvider")
            )
            .maxSelectable(9 - selectedImages.size)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .forResult(REQUEST_CODE_CHOOSE_IMAGE)
    }

    private fun takeVideo() {
        // Allows a single video, which later replaces any selected images.
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.AVI, MimeType.MKV, MimeType.MP4), false)
            .maxSelectable(1)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .forResult(REQUEST_CODE_CHOOSE_VIDEO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave the state unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_IMAGE -> {
                    val selectedFiles = Matisse.obtainPathResult(data!!)
                    if (!selectedFiles.isNullOrEmpty()) {
                        // Adds the picked paths to the grid and drops any video, releasing its
                        // player.
                        selectedAdapter.addData(selectedFiles)
                        videoPath = ""
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mBinding.videoLayout.visibility = View.GONE
                        Jzvd.releaseAllVideos()
                    }
                }
                REQUEST_CODE_CHOOSE_VIDEO -> {
                    val selectedFiles = Matisse.obtainPathResult(data!!)
                    if (!selectedFiles.isNullOrEmpty()) {
                        // Uses the first path as the video and clears the images so that only the
                        // video is published.
                        videoPath = selectedFiles[0]
                        mBinding.videoLayout.visibility = View.VISIBLE
                        mBinding.videoPlayer.setUp(videoPath, "")
                        mBinding.recyclerView.visibility = View.GONE
                        selectedImages.clear()
                        selectedAdapter.notifyDataSetChanged()
                    }
                }
                REQUEST_CODE_CHOOSE_TOPIC -> {
                    // If a value is absent from the result, the field is reset to an empty string.
                    type = data?.getStringExtra("type") ?: ""
                    topic = data?.getStringExtra("topic") ?: ""
                    topicId = data?.getStringExtra("topicId") ?: ""
                    if (topic.isNotEmpty()) {
                        // A topic already leading the text is replaced by the picked one.
                        val content = mBinding.etContent.text.toString()
                        // For "#old# text", end is 4 and body becomes "text", so the result is
                        // "#new# text". Text that does not start with '#' is kept whole as the
                        // body.
                        val end = if (content.startsWith("#")) content.indexOf("#", 1) else -1
                        val body = if (end > 0) content.substring(end + 1).removePrefix(" ") else content
                        if (topic.contains("#")) {
                            mBinding.etContent.setText(topic + " " + body)
                        } else {
                            mBinding.etContent.setText("#" + topic + "# " + body)
                        }
                        mBinding.etContent.setSelection(topic.length+1)
                    }
                    // When a topic comes back, isTopic becomes false and publishing goes through
                    // publishDiscuss with the returned topicId. When none comes back, isTopic
                    // becomes true.
                    isTopic = topic.isEmpty()
                }
            }
        }
    }

    override fun onBackPressed() {
        // When Jzvd handles the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops any video playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

}
