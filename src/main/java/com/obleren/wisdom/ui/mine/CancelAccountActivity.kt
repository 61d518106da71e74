/*
 * Lets the user delete their account after ticking an agreement box and confirming a dialog, then
 * calls the view model's cancelAccount. Success and an error code of 1001 both clear the stored
 * user, run the chat logout and leave through MainActivity.logout. Any other error only shows its
 * message.
 */
package com.obleren.wisdom.ui.mine

import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityCancelAccountBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.vm.UserInfoViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {

    private val viewModel: UserInfoViewModel by lazy { ViewModelProvider(this).get(UserInfoViewModel::class.java) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.btnConfirm.setOnClickListener {
            // The agreement box is read by id from the inflated layout. If it is unticked, only a
            // warning toast appears and no request is sent.
            if (findViewById<CheckBox>(R.id.cbAgree).isChecked) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm("提示", "确定要注销账号？", "取消", "确定", {
                        // Only the confirm button sends the request; the cancel callback is empty,
                        // so cancel just closes the dialog.
                        cancelAccount()
                    }, {

                    }, false)
                    .show()
            } else {
                toast(this, "请认真阅读并勾选，账号一旦注销将无法找回")
            }
        }
    }

    private fun cancelAccount() {
        viewModel.cancelAccount(
            success = {
                toast(this, "账号注销成功")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            },
            error = { errCode, errorMsg ->
                if (errCode == 1001) {
                    // Runs the same three cleanup calls as success, so an expired session also
                    // ends logged out.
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
}
