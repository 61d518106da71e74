/*
 * Shows the installed version and, on request, asks the server for update info, then takes the
 * user through downloading and installing a newer APK. A tap on the update row calls the view
 * model. A qualifying result fills downloadUrl and fileName and opens an optional or a forced
 * confirm dialog. Confirming runs checkPermission and then downApkFileAdapt. On Android O and
 * later, if install permission is missing, that step detours to the settings screen, and
 * onActivityResult resumes the download on return. downApkFile shows a progress dialog, saves the
 * file under Constant.localPath and hands the result to installAPK, which launches the system
 * installer.
 */
package com.obleren.wisdom.ui.mine

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.obleren.wisdom.data.RetrofitFactory
import com.rxjava.rxlife.RxLife
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.user.request.AppUpdateRequest
import com.obleren.wisdom.databinding.ActivityAppVersionBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.mine.vm.MineViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import com.obleren.wisdom.util.extensions.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import rxhttp.wrapper.param.RxHttp

class AppVersionActivity : BaseActivity<ActivityAppVersionBinding>() {

    /**
     * Created on first access and scoped to this activity, so repeated taps reuse the same view
     * model.
     */
    val viewModel: MineViewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }

    /**
     * Assigned only in showProgressDialog, and downApkFile calls that first, so the download
     * callbacks always find an initialized dialog.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun init() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.tvVersion.text = "当前版本：V" + Utils.getVerName(this)
        mBinding.versionUpdate.setOnClickListener {
            viewModel.getAppUpdateInfo(
                AppUpdateRequest("2", "1", Utils.getVerName(this)),
                success = {
                    if (it != null && Utils.getVerName(this) != it.version && it.enable == "1") {
                        // Reached only when info is present, enable is "1" and the version differs
                        // in any way from the installed one, so a lower server version also
                        // counts. The URL and name are kept in fields because the download may
                        // start later, from onActivityResult.
                        downloadUrl = it.downloadUrl
                        // the file name is the last path segment of the download URL
                        val startIndex = it.downloadUrl.lastIndexOf("/") + 1
                        // If the URL has no slash, lastIndexOf gives -1 and startIndex becomes 0,
                        // so the whole URL is used; for .../files/app.apk the name is app.apk.
                        fileName = it.downloadUrl.substring(startIndex)
                        // An upgradeLevel other than "1" or "2" shows neither a dialog nor a
                        // toast.
                        if (it.upgradeLevel == "1") {
                            // optional update: can be cancelled
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(true)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .isDarkTheme(false)
                                .setPopupCallback(object : SimpleCallback() {
                                    // Returning false leaves the back press to the popup, so back
                                    // can close the optional dialog.
                                    override fun onBackPressed(): Boolean {
                                        return false
                                    }
                                })
                                .asConfirm("更新提示", it.description, "取消", "确定", {
                                    checkPermission()
                                }, null, false)
                                .show()
                        } else if (it.upgradeLevel == "2") {
                            // forced update: no cancel button, back press is consumed
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .isDarkTheme(false)
                                .setPopupCallback(object : SimpleCallback() {
                                    override fun onBackPressed(): Boolean {
                                        return true
                                    }
                                })
                                .asConfirm("更新提示", it.description, "", "确定", {
                                    checkPermission()
                                }, null, true)
                                .show()
                        }
                    } else {
                        toast(this, "当前已是最新版本")
                    }
                },
                error = { errCode, errorMsg ->
                    if (errCode == 1001) {
                        // Code 1001 clears the stored user, runs the chat logout and leaves
                        // through MainActivity.logout; any other error only shows its message.
                        toast(this, "登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(this, errorMsg)
                    }
                }
            )
        }

        mBinding.serviceAgreement.setOnClickListener {
            // The path is appended directly onto RetrofitFactory.serverUrl, so that URL is
            // expected to end with a slash.
            WebViewActivity.start(this, "注册协议", "${RetrofitFactory.serverUrl}api/article/showRegAgreement")
        }
        mBinding.servicePrivacy.setOnClickListener {
            WebViewActivity.start(this, "隐私政策", "${RetrofitFactory.serverUrl}api/article/showPrivacyPolicy")
        }
    }

    /**
     * Both stay empty until a successful update check sets them; downApkFile reads both.
     */
    var downloadUrl: String = ""
    var fileName: String = ""

    /**
     * Requests the storage group at runtime. Denial only shows a toast, and the user must tap
     * update again.
     */
    fun checkPermission() {
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.STORAGE)
            .onGranted {
                downApkFileAdapt()
            }
            .onDenied {
                toast(this, "请打开权限后使用")
            }
            .start()
    }

    /**
     * Below O no separate install grant exists, so the download starts at once; on O and later a
     * missing grant sends the user to settings first.
     */
    private fun downApkFileAdapt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!packageManager.canRequestPackageInstalls()) {
                startInstallPermissionSettingActivity()
            } else {
                downApkFile()
            }
        } else {
            downApkFile()
        }
    }

    /**
     * The dialog cannot be cancelled by back or by outside touches, so it stays up until the
     * download succeeds or fails.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    private fun downApkFile() {
        showProgressDialog()
        progressDialog.setMessage("正在下载文件，请稍后")
        // Joins the directory and the file name with a slash, e.g. localPath + "/" + "app.apk".
        var savePath = Constant.localPath + "/" + fileName
        RxHttp.get(downloadUrl)
            .asDownload(savePath, {
                // Progress callbacks arrive on the main thread, as passed to asDownload, so they
                // can update the dialog directly.
                progressDialog.progress = it.progress
            }, AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({
                // Both outcomes close the dialog first. On success, the saved path is passed on as
                // a string.
                progressDialog.dismiss()
                installAPK(it.toString())
            }, {
                progressDialog.dismiss()
                toast(this, "下载失败")
            })
    }

    /**
     * Returns silently if the file is missing. Any throwable, such as one from getUriForFile, is
     * caught and printed, so the activity keeps running.
     */
    private fun installAPK(mSavePath: String) {
        val file = File(mSavePath)
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Replaces all flags with the read grant, so the installer can open the content
                // URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // The authority is the package name plus ".fileProvider" and must match a declared
                // FileProvider; otherwise getUriForFile throws into the catch below.
                val contentUri = FileProvider.getUriForFile(this, packageName + ".fileProvider", file)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                // Checked again because the grant can be withdrawn while the download runs. Going
                // to settings here means onActivityResult downloads the file again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
                    startInstallPermissionSettingActivity()
                    return
                }
            } else {
                // Before N a plain file URI is used, and NEW_TASK is set in place of the read
                // grant.
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Starts the installer only if some activity resolves the intent, which avoids an
            // ActivityNotFoundException.
            if (packageManager.queryIntentActivities(intent, 0).size > 0) {
                startActivity(intent)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun startInstallPermissionSettingActivity() {
        toast(this, "需要手动设置，允许安装应用")
        // The package URI points the settings screen at this app's own entry.
        val uri = Uri.parse("package:$packageName")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        // Request code 10001 is what onActivityResult matches on.
        startActivityForResult(intent, 10001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // returning from the "install unknown apps" settings screen
        if (requestCode == 10001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()) {
            // If the grant is still missing, nothing happens and the user must tap update again.
            // If it was given, the APK is downloaded from scratch.
            downApkFile()
        }
    }
}
