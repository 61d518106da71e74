/*
 * Provides the actions behind the "mine" screen (OA address and binding, app update check, Wx
 * binding, user info) as calls that report back through callbacks. Each method starts work in
 * viewModelScope through safeLaunch, gets a response from the shared repository, and passes that
 * response and both callbacks to executeResponse. If the launch block fails, the handler block
 * reports code -1 with a fixed message through the same error callback. Callers therefore handle
 * every outcome through one pair of callbacks.
 */
package com.obleren.wisdom.home.mine.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.user.request.AppUpdateRequest
import com.obleren.wisdom.data.api.user.request.WxBindRequest
import com.obleren.wisdom.data.api.user.response.AppUpdateInfo
import com.obleren.wisdom.data.api.user.response.OaInfo
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class MineViewModel : ViewModel() {
    /**
     * One repository instance is created with the ViewModel and serves all five calls.
     */
    val repository = UserRepository()
    //获取OA地址
    fun getOaPath(
        success: (venue: OaInfo) -> Unit,
        error: (code: Int, error: String?) -> Unit

    ) {
        safeLaunch(viewModelScope, {
            val response = repository.getOaPath()
            executeResponse(
                response = response,
                success = success,
                error = error
            )
        }, {
            // Code -1 marks a failure caught in this handler block rather than a code carried by a
            // response.
            error.invoke(-1, "网络异常")
        })
    }
    //绑定OA
    fun bindOaAccount(oaAccount:String,
        success: (venue: OaInfo) -> Unit,
        error: (code: Int, error: String?) -> Unit

) {
        safeLaunch(viewModelScope, {
            val response = repository.bindOaAccount(oaAccount)
            executeResponse(
                response = response,
                success = success,
                error = error
            )
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * The success callback takes a nullable AppUpdateInfo, so callers must handle null.
     */
    fun getAppUpdateInfo(
        info : AppUpdateRequest,
        success: (venue: AppUpdateInfo?) -> Unit,
        error: (code: Int, error: String?) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            val response = repository.getAppUpdateInfo(info)
            executeResponse(
                response = response,
                success = success,
                error = error
            )
        }, {
            // Only the update and Wx calls print the stack trace before reporting the error.
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }

    fun bindWx(
        code: String,
        success: (venue: Any?) -> Unit,
        error: (code: Int, error: String?) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            // The token is read from SPUtil inside the coroutine, so the request carries whatever
            // token SPUtil holds when the block runs.
            val request = WxBindRequest(SPUtil.token, code)
            val response = repository.bindWx(request)
            executeResponse(
                response = response,
                success = success,
                error = error
            )
        }, {
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * The callback parameter is named token, but it receives a nullable User.
     */
    fun getUserInfo(
        success: (token: User?) -> Unit,
        error: (code: Int, error: String?) -> Unit

    ) {
        safeLaunch(viewModelScope, {
            val response = repository.getUserInfo()
            executeResponse(
                response = response,
                success = success,
                error = error
            )
        }, {
            error.invoke(-1, "网络异常")
        })
    }
}
