/*
 * Holds app-wide session state (the current user, a login flag and an area number) in LiveData
 * that observers can watch. Plain properties read and write the same LiveData. It also runs the
 * app-update lookup on the view model's coroutine scope and reports the outcome through callbacks.
 */
package com.obleren.wisdom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.user.request.AppUpdateRequest
import com.obleren.wisdom.data.api.user.response.AppUpdateInfo
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class AppViewModel : ViewModel() {

    private val userRepository = UserRepository()

    val _user = MutableLiveData<User>()
    val _isLogin = MutableLiveData(false)
    val _area = MutableLiveData(0)

    /**
     * Reading this before a user is set, or after clear(), throws NullPointerException because of
     * the !! on a null value. The setter assigns value directly, so it must be called on the main
     * thread.
     */
    var user: User
        get() = _user.value!!
        set(value) {
            _user.value = value
        }

    var isLogin: Boolean
        get() = _isLogin.value ?: false
        set(value) {
            _isLogin.value = value
        }
    var area: Int
        get() = _area.value ?: 0
        set(value) {
            _area.value = value
        }

    // Call forms the login screens use for the two properties above.
    @JvmName("assignUser")
    fun setUser(user: User) {
        this.user = user
    }

    var login: Boolean
        /**
         * These accessors need their own JVM names because the isLogin property already compiles
         * to a JVM setter named setLogin(Boolean). The default accessor names for this property
         * would clash with it.
         */
        @JvmName("loginProperty") get() = isLogin
        @JvmName("loginProperty") set(value) {
            isLogin = value
        }

    /**
     * The isLogin property's setter already takes the JVM name setLogin(Boolean), so this function
     * is given another name.
     */
    @JvmName("assignLogin")
    fun setLogin(login: Boolean) {
        isLogin = login
    }

    /**
     * Area is left unchanged. After this call the user getter throws until a new user is assigned.
     */
    fun clear() {
        _user.value = null
        _isLogin.value = false
    }
    fun getAppUpdateInfo(
        info: AppUpdateRequest,
        success: (AppUpdateInfo) -> Unit,
        error: (errorCode: Int, errorMsg: String) -> Unit
    ) {
        // Any exception thrown while making the request is printed and reported to error with code
        // -1 and a fixed message. Request failures therefore reach the same error callback that
        // executeResponse receives.
        viewModelScope.safeLaunch(
            {
                val response = userRepository.getAppUpdateInfo(info)
                response.executeResponse(success, error)
            },
            {
                it.printStackTrace()
                error.invoke(-1, "网络异常")
            }
        )
    }
}
