/*
 * Runs two user-repository requests in viewModelScope and reports each outcome only through the
 * caller's callbacks, so the screen supplies handlers instead of observing state. refresh maps
 * response codes itself, while getAdvertising hands that mapping to executeResponse.
 */
package com.obleren.wisdom.ui.welcome.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.user.response.WelcomeAdvertisingResponse
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * desc  : 欢迎页 ViewModel
 */
class WelcomeViewModel : ViewModel() {

    val repository = UserRepository()


    /**
     * 刷新token
     *
     * 该方法在协程中运行
     */
    fun refresh(
        success: (User) -> Unit,
        needLogin: () -> Unit,
        error: (String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.refreshToken()
            // Code 200 hands back the data, 1001 means the user must log in again, and any other
            // code passes the server message to error.
            when (response.code) {
                200 -> success(response.data)
                1001 -> needLogin()
                else -> {
                    error(response.msg)
                }
            }
        }, {
            // A failure with no message reaches error as the text "null", because toString on a
            // null String? yields that.
            error(it.message.toString())
        })
    }

    /*
     * 获取欢迎页广告
    */
    fun getAdvertising(
        lastUpdateTime: String,
        location: String,
        categoryId: Int,
        success: (WelcomeAdvertisingResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response =
                repository.getWelcomeAdvertising(lastUpdateTime, categoryId, location)
            executeResponse(response, success, error)
        }, {
            // Failures reach error with code -1 alongside what executeResponse routes to it.
            error(-1, it.message.toString())
        })
    }


}
