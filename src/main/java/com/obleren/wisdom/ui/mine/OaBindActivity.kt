/*
 * Binds an OA account. The text the user enters is sent to MineViewModel.bindOaAccount. On success
 * with a non-empty url, that url is written into the activity's own intent under "oaAccount",
 * returned as RESULT_OK, and the activity finishes. On failure the code decides the path: 1001
 * clears the user and logs out, 6002 opens a confirm dialog, and any other code toasts the
 * message.
 */
package com.obleren.wisdom.ui.mine

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityOaBindBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.mine.vm.MineViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class OaBindActivity :
    BaseActivity<ActivityOaBindBinding>() {

    val viewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.btnSubmit.setOnClickListener {
            val oaAccount = mBinding.etAccount.text.toString()
            // Only empty text is rejected; input that is only spaces is sent as it is, since the
            // text is not trimmed.
            if (oaAccount.isNotEmpty()) {
                viewModel.bindOaAccount(oaAccount, {
                    // If the result is null or has an empty url, nothing happens: the screen stays
                    // open and no message appears.
                    if (it != null && it.url.isNotEmpty()) {
                        // The intent that started this activity is reused as the result, so the
                        // caller gets its own extras back plus "oaAccount".
                        intent.putExtra("oaAccount", it.url)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }, { code, msg ->
                    when (code) {
                        1001 -> { //登录已过期
                            toast("登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this, false)
                        }
                        6002 -> {
                            // Tapping outside does not close the dialog. Both callbacks do
                            // nothing, so closing it leaves the user on this screen to try again.
                            XPopup.Builder(this).dismissOnTouchOutside(false)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asConfirm(
                                    "温馨提示",
                                    "当前OA账号不存在\n请联系400-0000000进行账号开通",
                                    "",
                                    "确定",
                                    {},
                                    {},
                                    true
                                )
                                .show()
                        }
                        else -> {
                            toast(msg)
                        }
                    }
                })
            } else {
                toast("请输入OA账号")
            }
        }
    }
}
