/*
 * Exercises the settings screen against a seeded backend that offers one newer app version and
 * serves its file. @Before sets the installed version name to 2.0.0 so the seeded 2.1.0 counts as
 * newer, launches the screen and empties FileProvider's path cache. Each test then taps one entry
 * and checks the intent it starts, the toast it shows or the files it leaves. acceptTheUpdate is
 * the shared update path, with install permission switched by its argument. installWeChat
 * registers a WeChat package the SDK accepts before the invitation is shared.
 */
package com.obleren.wisdom.mine

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.dialog.CustomDialog
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.ui.mine.AppVersionActivity
import com.obleren.wisdom.ui.mine.InviteFriendsActivity
import com.obleren.wisdom.ui.mine.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The settings screen: cache, contact, market, update, invitation. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    /**
     * The version's download URL and the files entry share the path files/wisdom-2.1.0.apk, so the
     * downloaded file's text can later be compared with the served text.
     */
    override fun seed() = """{
        "appVersions": [{"version": "2.1.0", "clientType": "2", "environment": "1", "enable": "1", "upgradeLevel": "1",
            "description": "新增政策库", "downloadUrl": "{base}files/wisdom-2.1.0.apk"}],
        "files": [{"path": "files/wisdom-2.1.0.apk", "text": "APK 2.1.0"}]}"""

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var settings: SettingsActivity

    @Before
    fun openSettings() {
        // getInternalMutablePackageInfo edits the package info the shadow package manager hands
        // out, so the screens read 2.0.0 as the running version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.0.0"
        // the mine tab's settings entry opens this screen once the tab is in the build (it waits for the article and topic screens)
        settings = launch()
        // FileProvider keeps the paths of the files folder of the first test that shares a file; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun clearingTheCacheDeletesDownloadsAndImages() {
        // One file under the download folder and one under the image folder give the first clear
        // something to delete.
        File(Constant.localPath, "report.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        File(Constant.BASE_IMG_PATH, "crop.jpg").apply { parentFile!!.mkdirs(); writeText("jpg") }
        settings.findViewById<View>(R.id.btnClear).performClick()
        assertEquals("缓存清理完毕", lastToast())
        // After the first clear, both folders are gone, not just emptied.
        assertFalse(File(Constant.localPath).exists() || File(Constant.BASE_IMG_PATH).exists())

        // A second clear finds neither folder and answers with the no-cache toast instead.
        settings.findViewById<View>(R.id.btnClear).performClick()
        assertEquals("暂无缓存数据", lastToast())
    }

    @Test
    fun contactUsDialsTheServiceLine() {
        settings.findViewById<View>(R.id.btnAboutUs).performClick()
        // Idling the main looper lets the dialog fragment's pending transaction run, so its view
        // exists; single() fails if no CustomDialog or several are attached.
        ShadowLooper.idleMainLooper()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().single().requireView()
        assertTrue(dialog.findViewById<TextView>(R.id.custom_dialog_content).text.contains("400-0000000"))
        dialog.findViewById<View>(R.id.custom_confirm_btn).performClick()
        val dial = started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel://400-0000000"), dial.data)
    }

    @Test
    fun helpOpensTheAppInTheMarketFallingBackToTheNextMarket() {
        settings.findViewById<View>(R.id.btnHelp).performClick()
        val market = started()!!
        assertEquals(Uri.parse("market://details?id=com.obleren.wisdom"), market.data)
        assertEquals("com.heytap.market", market.`package`)

        // without that market installed the next one in the chain gets the request
        shadowOf(app).checkActivities(true)
        // A second market package gets an activity whose filter matches ACTION_VIEW,
        // CATEGORY_DEFAULT and the market scheme, so the retry resolves to it.
        val xiaomi = ComponentName("com.xiaomi.market", "com.xiaomi.market.Details")
        shadowOf(app.packageManager).addActivityIfNotPresent(xiaomi)
        shadowOf(app.packageManager).addIntentFilterForActivity(xiaomi,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        settings.findViewById<View>(R.id.btnHelp).performClick()
        assertEquals("com.xiaomi.market", started()!!.`package`)
    }

    /** Accepts the offered update, installing from this app allowed or not, and waits for the screen it starts. */
    private fun acceptTheUpdate(canInstall: Boolean): AppVersionActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // setCanRequestPackageInstalls decides whether the install step goes straight to the
        // installer or first to the system's unknown-sources settings.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(canInstall)
        // An installer activity filtering ACTION_VIEW on the APK MIME type is registered, so the
        // install intent has something to resolve to.
        val installer = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart")
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        shadowOf(app.packageManager).addIntentFilterForActivity(installer,
            IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive"))

        settings.findViewById<View>(R.id.btnVersion).performClick()
        val screen = follow<AppVersionActivity>()
        // The label shows the version name set in @Before, prefixed with V.
        assertEquals("当前版本：V2.0.0", screen.findViewById<TextView>(R.id.tvVersion).text)
        screen.findViewById<View>(R.id.versionUpdate).performClick()
        // The update dialog is recognised by the seeded description text before its confirm button
        // is tapped.
        waitFor { shownTexts(screen.window.decorView).contains("新增政策库") }
        screen.window.decorView.tapText("确定")
        // The method returns once some intent has been started, and leaves the caller to check
        // which one: the installer or the settings screen.
        waitFor { peekStarted() != null }
        return screen
    }

    @Test
    fun anUpdateIsDownloadedAndHandedToTheInstaller() {
        acceptTheUpdate(canInstall = true)
        val install = started()!!
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is shared through the app's FileProvider authority, not as a file Uri, and the
        // downloaded copy in the local folder holds the served text.
        assertEquals("com.obleren.wisdom.fileProvider", install.data!!.authority)
        assertEquals("APK 2.1.0", File(Constant.localPath, "wisdom-2.1.0.apk").readText())
    }

    @Test
    fun anUpdateGoesOnOnceInstallingIsAllowedInTheSystemSettings() {
        val screen = acceptTheUpdate(canInstall = false)
        val allow = started()!!
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.action)

        // the system's settings screen answers "cancelled" also when the user allowed installing there
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(screen).receiveResult(allow, Activity.RESULT_CANCELED, null)
        waitFor { peekStarted() != null }
        assertEquals("application/vnd.android.package-archive", started()!!.type)
    }

    @Test
    fun theNewestVersionNeedsNoUpdate() {
        // With the installed version equal to the served one, tapping update answers with the
        // up-to-date toast.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.1.0"
        settings.findViewById<View>(R.id.btnVersion).performClick()
        val screen = follow<AppVersionActivity>()
        screen.findViewById<View>(R.id.versionUpdate).performClick()
        waitForValue("当前已是最新版本") { lastToast() }
    }

    @Test
    fun inviteFriendsSharesTheInvitationPageToWeChat() {
        installWeChat()
        settings.findViewById<View>(R.id.btnInvite).performClick()
        val screen = follow<InviteFriendsActivity>()
        screen.findViewById<View>(R.id.btnShareWx).performClick()
        val share = started()!!
        // The share is addressed to the WeChat package as its component, which needs installWeChat
        // to have run first.
        assertEquals("com.tencent.mm", share.component?.packageName)
    }

    /** Puts a WeChat package on the host that the served WeChat SDK accepts. */
    private fun installWeChat() {
        // The signature the SDK checks against is read from the SDK's own private static field, so
        // the registered package matches whatever the linked SDK expects.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        val info = PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                // The package name is set on both the package info and its application info, and
                // the meta-data gives the package an open-SDK version entry for the SDK to read.
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000) }
            }
        }
        // installPackage adds the package to the shadow package manager, where a lookup by
        // com.tencent.mm finds it.
        shadowOf(app.packageManager).installPackage(info)
        // the app keeps its WeChat client in a singleton made with the first test's context
        WxUtils::class.java.getDeclaredField("mWxPayUtils").apply { isAccessible = true }.set(null, null)
    }
}
