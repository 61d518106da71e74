package com.obleren.wisdom.login

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.channel.a.a as MMessage

/**
 * Plays the WeChat app, which these machines lack: installs it (signed with the certificate the
 * WeChat SDK checks for) and answers the app's SendAuth request as WeChat does, by starting the
 * app's WXEntryActivity with the SDK's message extras.
 */
object WeChat {
    private const val PACKAGE = "com.tencent.mm"
    private const val SDK_VERSION = 0x26080000

    /** The app's WeChat helper starts afresh on a device without WeChat (as at each test's start). */
    fun reset() {
        // WxUtils keeps its API (and the application it was made with) for the JVM; a new test has
        // a new application.
        WxUtils::class.java.getDeclaredField("mWxPayUtils").apply { isAccessible = true }.set(null, null)
    }

    fun install() {
        reset()
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", SDK_VERSION) }
            }
        })
    }

    /** The SendAuth request the app has sent to WeChat since the last call, or null. */
    fun authRequest(): SendAuth.Req? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: return null
            if (intent.component?.packageName == PACKAGE) {
                return SendAuth.Req(intent.extras)
            }
        }
    }

    /** WeChat's answer to [request]: the user allowed it ([code] set) or cancelled ([code] null). */
    fun answer(request: SendAuth.Req, code: String?) {
        val resp = SendAuth.Resp().apply {
            errCode = if (code == null) -2 else 0
            this.code = code
            state = request.state
            transaction = request.transaction
        }
        val content = "weixin://sendresp?appid=" + WxUtils.APP_ID
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", SDK_VERSION)
            .putExtra("_mmessage_appPackage", PACKAGE)
            .putExtra("_mmessage_checksum", MMessage.a(content, SDK_VERSION, PACKAGE))
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }
}
