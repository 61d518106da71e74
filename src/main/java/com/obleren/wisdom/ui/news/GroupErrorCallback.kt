/*
 * Error callback taking a code and a message: code 1001 clears the stored user, logs out of chat
 * and returns through MainActivity.logout, and any other code toasts the message as it is, even if
 * it is empty.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

internal class GroupErrorCallback(private val activity: NewsDetailActivity) :
    Function2<Int, String, Unit> {

    override fun invoke(code: Int, mess: String) {
        when (code) {
            1001 -> {
                activity.toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(activity, false)
            }
            else -> activity.toast(mess)
        }
    }
}
