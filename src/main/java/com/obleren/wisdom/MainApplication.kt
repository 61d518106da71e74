/*
 * Sets up the process when it starts: the default pull-to-refresh header and footer, shared
 * utilities, city data and the NIM SDK in every process. Push, emoji, pinyin, notification and UI
 * kit setup run only in the main process. The class also owns a ViewModelStore and a lazily built
 * ViewModelProvider, so view models obtained through mProvider live as long as the application and
 * are shared by every screen that requests them. The companion keeps a static reference to the
 * application for code that has no Context.
 */
package com.obleren.wisdom

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.support.common.ActivityMgr
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.mixpush.NIMPushClient
import com.netease.nimlib.sdk.util.NIMUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.ios.IosEmojiProvider
import com.obleren.wisdom.chat.NIMInitManager
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.chat.config.NimSDKOptionConfig
import com.obleren.wisdom.chat.contact.ContactHelper
import com.obleren.wisdom.chat.event.NimOnlineStateContentProvider
import com.obleren.wisdom.chat.mixpush.NimMixPushMessageHandler
import com.obleren.wisdom.chat.mixpush.PushContentProvider
import com.obleren.wisdom.chat.preference.UserPreferences
import com.obleren.wisdom.chat.session.NimLocationProvider
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.api.UIKitOptions
import com.obleren.wisdom.uikit.business.contact.core.query.PinYin
import com.obleren.wisdom.util.CityUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils

class MainApplication : MultiDexApplication(), ViewModelStoreOwner {

    companion object {
        var application: Application? = null
        /**
         * Throws NullPointerException if read before onCreate has stored the application.
         */
        val context: Context
            get() = application!!

        private var isAvStart: Boolean = false
        /**
         * A process-wide flag that starts as false. Because it lives in the companion, it returns
         * to false only when the process restarts.
         */
        var avStatus: Boolean
            get() = isAvStart
            set(value) {
                isAvStart = value
            }
    }

    private val modelStore = ViewModelStore()

    /**
     * Lazy, so that getInstance receives this application after it is constructed. The factory can
     * also build AndroidViewModel subclasses that need the Application.
     */
    private val mFactory by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this)
    }

    /**
     * Each mProvider.get call for the same class returns the instance kept in modelStore, and
     * nothing here ever clears that store.
     */
    val mProvider by lazy {
        ViewModelProvider(this, mFactory)
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first so that anything called below can already read context.
        application = this
        initRefreshLayout()
        Utils.init(this)
        CityUtil.initData()
        NimCache.setContext(this)
        // Runs in every process of the app. When no saved account and token are available,
        // getLoginInfo returns null, so no login info is handed to the SDK.
        NIMClient.init(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this))
        if (NIMUtil.isMainProcess(this)) {
            ActivityMgr.INST.init(this)
            HeytapPushManager.init(this, true)
            EmojiManager.install(IosEmojiProvider())
            NIMPushClient.registerMixPushMessageHandler(NimMixPushMessageHandler())
            PinYin.init(this)
            PinYin.validate()
            initUIKit()
            // Applies the user's saved notification preference to the SDK.
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle())
            NIMClient.getService(MixPushService::class.java).enable(true)
            NIMInitManager.getInstance().init(true)
        }
        // From API 28, processes sharing one WebView data directory conflict; the process-name
        // suffix gives each process its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            WebView.setDataDirectorySuffix(processName)
        }
    }

    private fun initRefreshLayout() {
        // Registered as global defaults, so every SmartRefreshLayout created later without its own
        // header or footer builds these. Both lambdas use the application for context and
        // resources.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, layout ->
            layout.setPrimaryColorsId(R.color.gray7)
            MaterialHeader(this).setShowBezierWave(true)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(this).setDrawableSize(resources.getDimension(R.dimen.dp_20))
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        return modelStore
    }

    /**
     * Both the saved account and the saved token must be non-blank. For example, account "abc"
     * with a blank token returns null and leaves the NimUIKit and NimCache accounts unset. The
     * accounts are set, as a side effect, only when both values are present.
     */
    private fun getLoginInfo(): LoginInfo? {
        val imAccount = SPUtil.iMAccount
        val iMToken = SPUtil.iMToken
        return when {
            imAccount.isNullOrBlank() -> {
                null
            }
            iMToken.isNullOrBlank() -> {
                null
            }
            else -> {
                NimUIKit.setAccount(imAccount)
                NimCache.setAccount(imAccount)
                LoginInfo(imAccount, iMToken)
            }
        }
    }

    private fun initUIKit() {
        NimUIKit.init(this, buildUIKitOptions())
        NimUIKit.setLocationProvider(NimLocationProvider())
        SessionHelper.init()
        ContactHelper.init()
        NimUIKit.setCustomPushContentProvider(PushContentProvider())
        NimUIKit.setOnlineStateContentProvider(NimOnlineStateContentProvider())
    }

    private fun buildUIKitOptions(): UIKitOptions {
        return UIKitOptions().apply {
            // Puts the UI kit cache in an "app" subdirectory of the SDK's cache directory, for
            // example <cacheDir>/app.
            appCacheDir = NimSDKOptionConfig.getAppCacheDir(this@MainApplication) + "/" + "app"
        }
    }
}
