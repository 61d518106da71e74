/*
 * Shows a web page in a WebView under a toolbar and lets the page and the user reach native
 * features: dialing tel: links, downloading files, opening a chat with a service account, and
 * sharing the page to IM contacts or groups or through WxUtils. Callers open it with the companion
 * start functions, and the lazy properties below read those extras. Page scripts call back through
 * the methods marked @JavascriptInterface, registered under the name android. Sharing to a contact
 * takes two steps: contactSelect stores isFriend and launches the selector with request code
 * 0x101, and onActivityResult reads that flag back when it builds the message.
 */
package com.obleren.wisdom.ui.web

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.rxjava.rxlife.RxLife
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.attachment.CompanyAttachment
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.databinding.ActivityWebViewBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.ui.consult.ConsultListActivity
import com.obleren.wisdom.ui.consult.vm.ConsultViewModel
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.ChooseContactPopup
import com.obleren.wisdom.view.ShareBottomPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity
import rxhttp.wrapper.param.RxHttp

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    companion object {

        /**
         * Short form that passes only title and url, so id reads as 0 and isShare as false: the
         * share button stays hidden and pushToCustomer does nothing.
         */
        fun start(context: Context, title: String, url: String) {
            context.startActivity<WebViewActivity>("title" to title, "url" to url)
        }


        /**
         * Full form for shareable pages; company becomes the toolbar-independent share title and
         * attachment text, and id is sent with shares and used for the service lookup.
         */
        fun start(
            context: Context,
            title: String,
            company: String,
            url: String,
            id: Int,
            isShare: Boolean
        ) {
            context.startActivity<WebViewActivity>(
                "title" to title,
                "company" to company,
                "url" to url,
                "id" to id,
                "isShare" to isShare
            )
        }
    }

    /**
     * Assigned by showProgressDialog at the start of each download, which must run before any
     * other access because the field is lateinit.
     */
    private lateinit var progressDialog: ProgressDialog

    //分享是否要发给好友（true:好友，false：群）
    private var isFriend = false


    /**
     * Scoped to this activity; toService uses it to look up the service account for id.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ConsultViewModel::class.java)
    }

    val pageTitle: String by lazy {
        "${intent.getStringExtra("title")}"
    }

    val company: String by lazy {
        "${intent.getStringExtra("company")}"
    }

    val url: String by lazy {
        "${intent.getStringExtra("url")}"
    }

    /**
     * Falls back to 0 when no id extra was passed, which pushToCustomer treats as no service to
     * contact.
     */
    val id: Int by lazy {
        intent.getIntExtra("id", 0)
    }

    /**
     * Read once in init to show or hide the share button.
     */
    private val isShare: Boolean by lazy {
        intent.getBooleanExtra("isShare", false)
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        // Scripts must be enabled for the android bridge added at the end; overview mode together
        // with a wide viewport fits wide pages to the screen width.
        val settings: WebSettings = mBinding.webView.settings
        settings.javaScriptEnabled = true

        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.defaultTextEncodingName = "utf-8"
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false

        // Lets an https page load some http subresources rather than blocking all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        mBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, s: String?, favicon: Bitmap?) {
                super.onPageStarted(view, s, favicon)
                // Every page start, including links followed inside the page, shows the loading
                // indicator until onPageFinished hides it.
                showLoading()
            }

            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                hideLoading()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {

                // Returning true tells the WebView this code handled the URL; the super call
                // returns false, so the WebView loads the URL itself.
                return if (request.url != null) {
                    val s = request.url.toString()
                    // tel: links open the dialer instead of loading in the page
                    if (s.startsWith("tel:")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        intent.data = request.url
                        startActivity(intent)
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }

                } else {
                   super.shouldOverrideUrlLoading(view, request)
                }
            }

        }

        // Page scripts reach this activity as window.android; only the methods annotated
        // @JavascriptInterface are callable, and the WebView calls them off the UI thread.
        mBinding.webView.addJavascriptInterface(this, "android")
    }

    /**
     * The WebView is paused and resumed together with the activity so it does not keep running
     * page work while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.destroy()
    }


    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    override fun init() {
        // Pushes the toolbar below the status bar.
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initWebView()

        mBinding.toolbar.setTitle(pageTitle)

        mBinding.btnShare.visibility = if (isShare) View.VISIBLE else View.GONE

        // Loaded after the client and the bridge are set up, so the first page start already shows
        // loading and its scripts can call the bridge.
        mBinding.webView.loadUrl(url)

        // Any link the WebView treats as a download arrives here; the file is fetched only once
        // storage permission is granted, otherwise a toast is shown.
        mBinding.webView.setDownloadListener { downloadUrl, _, _, _, _ ->

            AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted {
                    downApkFile(downloadUrl)
                }
                .onDenied {
                    toast("请打开权限后使用")
                }
                .start()
        }

        mBinding.btnShare.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ShareBottomPopup(this, object : OnSelectListener {
                    override fun onSelect(position: Int) {
                        // Position 0 shares inside the app and needs a login; positions 1 and 2
                        // pass the page URL with type=0 appended to WxUtils and differ only in the
                        // last argument.
                        when (position) {
                            0 -> if (SPUtil.isLogin()) chooseShareType() else startActivity<LoginActivity>()
                            1 -> WxUtils.getInstance().shareWebPage(url + "&type=0", company, "点击可查看更多", 0)
                            2 -> WxUtils.getInstance().shareWebPage(url + "&type=0", company, "点击可查看更多", 1)
                        }
                    }
                }))
                .show()
        }
    }

    //选择分享类型
    fun chooseShareType() {
        XPopup.Builder(this)
            .asCustom(ChooseContactPopup(this, object : OnSelectListener {
                override fun onSelect(position: Int) {
                    // Position 0 of the popup means a friend; any other position means a group.
                    contactSelect(position == 0)
                }
            }))
            .show()
    }

    //分享给联系人或者群
    private fun contactSelect(isFriend: Boolean) {
        // Kept in the field because the choice is needed again in onActivityResult, after the
        // selector returns.
        this.isFriend = isFriend
        val option = ContactSelectActivity.Option()
        option.multi = false
        option.title = if (isFriend) "选择联系人" else "选择群组"
        option.type = if (isFriend) ContactSelectActivity.ContactSelectType.BUDDY
        else ContactSelectActivity.ContactSelectType.TEAM

        // The request code 0x101 must match the check in onActivityResult, or the selection is
        // ignored.
        ContactSelectActivity.startActivityForResult(this, option, 0x101)
    }


    @JavascriptInterface
    fun pushToCustomer(message: String) {
        // An id of 0 means no service was given, so the call does nothing; otherwise a logged-out
        // user is sent to login first.
        if (id != 0) {
            if (SPUtil.isLogin()) {
                toService(id)
            } else {
                startActivity<LoginActivity>()
            }
        }
    }

    @JavascriptInterface
    fun getConsult(message: String) {
        if (SPUtil.isLogin()) startActivity<ConsultListActivity>() else startActivity<LoginActivity>()
    }

    @JavascriptInterface
    fun companyName(title: String) {
        // The bridge call arrives off the UI thread, so the toolbar is updated through
        // runOnUiThread.
        runOnUiThread { mBinding.toolbar.setTitle(title) }
    }

    private fun toService(id: Int) {
        // On success a chat opens only if the returned account has a non-empty accId; on failure
        // code 1001 clears the stored user, logs out and returns to MainActivity, 6101 opens the
        // consult list, and any other code shows the server message.
        viewModel.getExclusiveService(id, {
            it?.apply {
                if (accId.isNotEmpty()) {
                    SessionHelper.startP2PSession(this@WebViewActivity, accId, nickname)
                }
            }
        }, { code, msg ->
            when (code) {
                1001 -> {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                }
                6101 -> {
                    startActivity<ConsultListActivity>()
                }
                else -> toast(msg)
            }
        })

    }


    override fun onBackPressed() {
        // Back walks the page history first and closes the activity only when no earlier page is
        // left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }

        if (requestCode == 0x101) {
            val selected = data?.getStringArrayListExtra(
                "RESULT_DATA"
            )
            // The selector was opened with multi set to false, so only the first account is used.
            if (selected != null && selected.isNotEmpty()) {
                val account = selected[0]
                sendShareInfo(account, isFriend)
            }
        }
    }

    private fun sendShareInfo(account: String, isFriend: Boolean) {
        // The attachment carries the page id as text and the company name, so the receiver gets
        // the same page the sender viewed.
        val attachment = CompanyAttachment(id.toString(), "", "点击可查看更多", company)
        val message = MessageBuilder.createCustomMessage(
            account, if (isFriend) SessionTypeEnum.P2P else SessionTypeEnum.Team, attachment
        )
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    toast("分享成功")
                }

                override fun onFailed(code: Int) {
                    // Code 13004 gets its own toast; every other failure code is shown in the
                    // message.
                    if (code == 13004) {
                        toast("用户被禁言")
                    } else {
                        toast("消息发送失败：code:$code")
                    }
                }

                override fun onException(exception: Throwable) {
                    toast("消息发送失败！")
                }
            })
    }


    //下载文件
    private fun downApkFile(url: String) {
        // For a URL ending in docs/report.pdf, lastIndexOf finds the last slash, and the text
        // after it, report.pdf, becomes the file name; with no slash, index is 0 and the whole URL
        // is used.
        val index: Int = url.lastIndexOf("/") + 1
        val urlFilename: String = url.substring(index)

        showProgressDialog()

        progressDialog.setMessage("正在下载文件，请稍后")

        val path = "${Constant.localPath}/$urlFilename"

        // Progress updates and the result arrive on the main thread, and RxLife ties the
        // subscription to this activity's lifecycle; on success s is passed to ShowFileActivity,
        // and the dialog is dismissed on both success and error.
        RxHttp.get(url)
            .asDownload(path, { progress ->
                progressDialog.progress = progress.progress
            }, AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({ s ->
                progressDialog.dismiss()
                ShowFileActivity.start(this, s)
            }, { e ->
                progressDialog.dismiss()
                toast("下载失败")
            })
    }

    private fun showProgressDialog() {
        // Neither touching outside nor pressing back closes the dialog, so it stays until the
        // download ends.
        progressDialog = ProgressDialog(this).apply {
            setTitle("请稍后")
            isIndeterminate = true
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }


}
