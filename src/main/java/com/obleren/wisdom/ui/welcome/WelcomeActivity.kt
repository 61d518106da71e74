/*
 * Runs the launch splash screen and decides where the app goes next. On first launch it opens
 * GuideActivity after two seconds. Otherwise, with a network, it fetches an advert and, if logged
 * in, refreshes the stored user; with no network it goes straight to MainActivity. When an advert
 * arrives it is shown with a five-second skippable countdown, and the image and its link and
 * publish time are saved through SPUtil for later launches. The volatile isOver flag is shared by
 * the UI thread and the sleeper threads; each path to MainActivity checks and sets it.
 */
package com.obleren.wisdom.ui.welcome

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.databinding.ActivityWelcomeBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.ui.welcome.vm.WelcomeViewModel
import com.obleren.wisdom.util.NetWorkUtils
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.toast
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    /**
     * Created on first use, so the first-run branch never builds the ViewModel.
     */
    val viewModel by lazy { ViewModelProvider(this).get(WelcomeViewModel::class.java) }

    @Volatile
    private var isOver = false

    override fun preInit() {
        super.preInit()
        // Drops the window's own background drawable, so only the layout draws behind the splash.
        window.setBackgroundDrawable(null)
    }

    override fun init() {
        // First run: the advert bar and countdown stay hidden, and the two-second wait sleeps on a
        // worker thread so the UI thread is not blocked.
        if (SPUtil.isFirst) {
            mBinding.tvCountdown.visibility = View.GONE
            mBinding.llBottom.visibility = View.GONE
            thread {
                Thread.sleep(2000)
                runOnUiThread {
                    startActivity<GuideActivity>()
                    finish()
                }
            }
        } else {
            // Only the advert flow navigates from here; the session refresh below runs alongside
            // it and never starts an activity.
            if (NetWorkUtils.isNetworkAvailable(this)) {
                getAdvertising()

                if (SPUtil.isLogin) {
                    // Success copies the user and its IM account and token into SPUtil, the second
                    // callback clears the stored user, and the third shows the given message.
                    viewModel.refresh({
                        it?.let {
                            SPUtil.user = it
                            SPUtil.isLogin = true
                            SPUtil.IMAccount = it.neteaseAccid
                            SPUtil.IMToken = it.neteaseToken
                        }
                    }, {
                        toast(this, "身份已过期，请重新登录")
                        SPUtil.clearUser()
                    }, {
                        toast(this, it)
                    })
                }
            } else {
                toMainActivity()
            }
        }
    }

    fun toMainActivity() {
        if (SPUtil.isLogin) {
            // When launched with this notification extra, MainActivity gets "chat" to "session" as
            // an extra.
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                startActivity<MainActivity>("chat" to "session")
            } else {
                startActivity<MainActivity>()
            }
            finish()
        } else {
            startActivity<MainActivity>()
            finish()
        }
    }

    private fun getAdvertising() {
        val tag = "getAdvertising-->"
        mBinding.tvCountdown.setOnClickListener {
            // Setting isOver makes the countdown thread stop and not open MainActivity a second
            // time; a tap after it has already navigated does nothing.
            if (!isOver) {
                isOver = true
                toMainActivity()
            }
        }
        // The saved time is sent only when storage permission is granted and a cached picture path
        // exists; otherwise an empty time is sent.
        var lastUpdateTime = SPUtil.getWelcomeAdvertisingLastUpdateTime()
        val hasPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (!hasPermission || SPUtil.getWelcomeAdvertisingPicPath().isEmpty()) {//没有存过
            lastUpdateTime = ""
        }
        Log.i(tag, "lastUpdateTime:${lastUpdateTime}")
        viewModel.getAdvertising(lastUpdateTime, "1", 0, {
            // A null result means there is no advert to show, so go straight on with no countdown,
            // unless skip already did.
            if (it == null) {
                if (!isOver) {
                    isOver = true
                    toMainActivity()
                }
            } else {
                Log.i(tag, it.toString())

                // The link is read from SPUtil when the user taps, and it is saved a few lines
                // below before the bar is shown.
                mBinding.llWelcomeJumpLink.setOnClickListener {
                    val linkUrl = SPUtil.getWelcomeAdvertisingLinkUrl()
                    Log.i(tag, "savedLinkUrl:${linkUrl}")
                    if (!linkUrl.isBlank() && !isOver) {
                        toMainActivity()
                        goToDetail(linkUrl)

                        isOver = true
                    }
                }

                mBinding.llBottom.visibility = View.VISIBLE
                // A blank link hides the jump area, so only the skip label can be tapped.
                mBinding.llWelcomeJumpLink.visibility = if (it.linkAddress.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                //设置跳转的链接
                SPUtil.setWelcomeAdvertisingLinkUrl(it.linkAddress)
                //设置保存的更新时间
                SPUtil.setWelcomeAdvertisingLastUpdateTime(it.publishTime)

                // Loading as a Bitmap lets the same image be displayed and written to disk. The
                // countdown starts only once the bitmap is ready.
                Glide.with(this).asBitmap().load(it.imgUrl).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val width = resource.width
                        val height = resource.height
                        Log.i(tag, "height:" + height + ",width:" + width)
                        Glide.with(this@WelcomeActivity).load(resource).transition(DrawableTransitionOptions.withCrossFade(300)).into(mBinding.ivAdvertising)
                        startCountdown()

                        if (hasPermission) {
                            try {
                                val imgUrlStr = it.imgUrl
                                // For example, ".../ads/banner.jpg" gives extension "jpg" and
                                // fileName "banner.jpg". Any other extension, "jpeg" included, is
                                // written as PNG.
                                val extension = imgUrlStr.substring(imgUrlStr.lastIndexOf(".") + 1, imgUrlStr.length)
                                val fileName = imgUrlStr.substring(imgUrlStr.lastIndexOf("/") + 1, imgUrlStr.length)
                                val path = "${Constant.BASE_IMG_PATH}/$fileName"
                                val file = File(path)
                                // If a file with that name already exists, it is not rewritten and
                                // the saved picture path is left unchanged.
                                if (file.exists()) {
                                } else {
                                    if (!file.parentFile.exists()) {
                                        file.parentFile.mkdirs()
                                    }
                                    FileOutputStream(file).use { fos ->
                                        resource.compress(if (extension == "jpg") {
                                            Bitmap.CompressFormat.JPEG
                                        } else {
                                            Bitmap.CompressFormat.PNG
                                        }, 100, fos)
                                        fos.flush()
                                    }
                                    SPUtil.setWelcomeAdvertisingPicPath(path)
                                    Log.i(tag, "已下载")
                                }

                            } catch (e: Exception) {
                                // A failed save is only logged; the advert is already on screen
                                // and the countdown is running.
                                Log.i(tag, "出错了：$e")
                            }
                        }
                    }
                })

            }
        }, { code, s ->
            Log.i(tag, "error:${code},s:${s}")
            // On a request error the splash stays up for two seconds, then goes to MainActivity
            // unless a skip tap already did.
            thread {
                Thread.sleep(2000)
                runOnUiThread {
                    if (!isOver) {
                        isOver = true
                        toMainActivity()
                    }
                }
            }
        })
    }

    private fun goToDetail(url: String) {
        // URLs containing "company2?id" open the company page with the id parameter as an Int,
        // e.g. "...company2?id=42" gives id 42. An empty id opens nothing.
        if (url.contains("company2?id")) {
            //跳转到企业详情
            val id = StringUtils.getOneParameter(url, "id")
            if (!id.isNullOrEmpty()) {
                WebViewActivity.start(this@WelcomeActivity, "企业详情", "", url = url, id = id.toInt(), isShare = false)
            }
        } else {
            //跳转到自定义详情   
            WebViewActivity.start(this@WelcomeActivity, "详情", url = url)
        }

    }


    /**
     * Counts 5, 4, 3, 2, 1, updating the label and then sleeping one second each time, so about
     * five seconds pass. The loop stops early once isOver is set, and after it ends MainActivity
     * opens only if isOver is still false.
     */
    fun startCountdown() {
        mBinding.tvCountdown.visibility = View.VISIBLE
        mBinding.llBottom.visibility = View.VISIBLE
        thread {
            for (i in 5 downTo 1) {
                if (isOver) {
                    break
                } else {
                    runOnUiThread {
                        mBinding.tvCountdown.text = "跳过(${i}s)"
                    }
                    Thread.sleep(1000)
                }
            }
            runOnUiThread {
                if (!isOver) {
                    isOver = true
                    toMainActivity()
                }
            }
        }
    }

}
