/*
 * Handles a failed cancel-favorite request. It hides loading, then either shows the server message
 * or, on code 1001, clears the stored user, runs both logouts and returns to MainActivity.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class CancelFavoriteError(private val newsActivity: NewsDetailActivity) : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
        newsActivity.hideLoading()
        // 1001: the login has expired
        if (code == 1001) {
            toast(newsActivity, "登录已过期")
            SPUtil.clearUser()
            LogoutHelper.logout()
            MainActivity.logout(newsActivity, false)
        } else {
            toast(newsActivity, message)
        }
    }
}
