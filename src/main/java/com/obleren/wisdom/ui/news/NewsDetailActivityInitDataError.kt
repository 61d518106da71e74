/*
 * Error callback taking a result code and message; it hides the activity's loading indicator
 * first, so it never stays visible after a failure.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

internal class NewsDetailActivityInitDataError(private val activity: NewsDetailActivity) :
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        activity.hideLoading()
        // Code 1001 clears the stored user, logs out and leaves via MainActivity; any other code
        // only shows msg.
        if (code == 1001) {
            activity.toast("登录已过期")
            SPUtil.clearUser()
            LogoutHelper.logout()
            MainActivity.logout(activity, false)
        } else
            activity.toast(msg)
    }
}
