/*
 * A settings screen whose controls are all wired once in init. These cover account security or
 * login depending on login state, deleting two cache folders, a contact dialog that can open the
 * dialer, a market page, the version and invite screens, and logout. Logout asks for confirmation
 * first. It then resets stored flags, posts LogoutEvent, clears the app-wide AppViewModel, ends
 * the chat session, resets MainActivity and clears the stored user before closing this screen.
 */
package com.obleren.wisdom.ui.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.obleren.wisdom.AppViewModel
import com.obleren.wisdom.MainApplication
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.databinding.ActivitySettingsBinding
import com.obleren.wisdom.dialog.CustomDialog
import com.obleren.wisdom.event.LogoutEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.util.FileUtils
import com.obleren.wisdom.util.MarketUtils
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import com.obleren.wisdom.util.extensions.toast
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    /**
     * Taken from the application's mProvider, so this is the same instance other screens use, and
     * clearing it on logout affects them too.
     */
    private val appViewModel: AppViewModel by lazy { (Utils.getApp() as MainApplication).mProvider.get(AppViewModel::class.java) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Login state is read only when the screen is set up, so the logout button is hidden for
        // guests and is not re-checked later.
        if (!SPUtil.isLogin()) {
            mBinding.btnLogout.visibility = View.GONE
        }
        mBinding.tvVersion.text = "V" + Utils.getVerName(this)
        mBinding.btnToChangePWD.setOnClickListener {
            // Login is checked again on each tap, sending guests to LoginActivity instead.
            if (SPUtil.isLogin()) startActivity<AccountSecurityActivity>() else startActivity<LoginActivity>()
        }
        mBinding.btnClear.setOnClickListener {
            val img = File(Constant.BASE_IMG_PATH)
            val file = File(Constant.localPath)
            // The empty-cache message appears only when both folders are missing; otherwise
            // whichever exists is deleted.
            if (!img.exists() && !file.exists()) {
                toast("暂无缓存数据")
            } else {
                if (img.exists()) FileUtils.deleteDir(img)
                if (file.exists()) FileUtils.deleteDir(file)
                toast("缓存清理完毕")
            }
        }
        mBinding.btnAboutUs.setOnClickListener {
            val dialog = CustomDialog.newInstance()
            dialog.setDialogType(0)
            dialog.setDialogTitle("联系我们")
            dialog.setDialogContent("服务时间：9:00-17:30\n联系电话：400-0000000")
            dialog.setDialogConfirm("拨打")
            dialog.setOnDialogListener(object : CustomDialog.OnDialogListener {
                override fun onClick(type: Int) {
                    // Only callback type 1 dials; any other type just returns.
                    if (type == 1) {
                        val intent = Intent()
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        intent.action = Intent.ACTION_DIAL
                        intent.data = Uri.parse("tel://400-0000000")
                        startActivity(intent)
                    }
                }
            })
            dialog.show(supportFragmentManager, "")
        }
        mBinding.btnHelp.setOnClickListener {
            // Passes this app's package name and a market package so MarketUtils can open the
            // app's store page.
            MarketUtils.oppo(packageName, "com.heytap.market", this)
        }
        mBinding.btnVersion.setOnClickListener {
            startActivity<AppVersionActivity>()
        }
        mBinding.btnLogout.setOnClickListener {
            // Touching outside the popup does not close it, and the callback swallows the back
            // key, so only the two buttons can act on it.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isDarkTheme(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onBackPressed(): Boolean {
                        return true
                    }
                })
                .asConfirm("提示", "确定要退出登录吗？",
                    "取消",
                    "确定",
                    {
                        // The confirm action runs every logout step and only then finishes this
                        // screen.
                        SPUtil.setShowStamp(false)
                        SPUtil.isShowOa = false
                        EventBus.getDefault().post(LogoutEvent())
                        appViewModel.clear()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                        SPUtil.clearUser()
                        toast("退出登录成功")
                        finish()
                    }, null, false)
                .show()
        }
        mBinding.btnInvite.setOnClickListener {
            startActivity<InviteFriendsActivity>()
        }
    }

}
