/*
 * Handles sign-in by phone and password and by code (wxLogin), and passes the results to caller
 * callbacks. While a request is pending, showLoading is true. Both methods set it true before
 * calling the repository and false on both the normal path and the error path, so observers see it
 * cleared however the call ends.
 */
package com.obleren.wisdom.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class LoginViewModel : ViewModel() {
    val showLoading = MutableLiveData<Boolean>()
    /**
     * Lazy, so the repository is built on the first login or wxLogin call rather than when the
     * view model is created.
     */
    private val repository: UserRepository by lazy { UserRepository() }

    fun login(phone: String, pwd: String, success: (User) -> Unit, error: (Int, String) -> Unit) {
        // showLoading is reset before executeResponse runs, so it is already false when success or
        // error is invoked.
        viewModelScope.safeLaunch(
                block = {
                    showLoading.value = true
                    val response = repository.login(phone, pwd)
                    showLoading.value = false
                    executeResponse(response, success, error)
                },
                error = {
                    showLoading.value = false
                    error(-1, "网络异常")
                })
    }

    fun wxLogin(code: String, success: (User) -> Unit, error: (Int, String) -> Unit) {
        // Follows the same flag and error handling as login, except that only the code is sent to
        // the repository.
        viewModelScope.safeLaunch(
                block = {
                    showLoading.value = true
                    val response = repository.wxLogin(code)
                    showLoading.value = false
                    executeResponse(response, success, error)
                },
                error = {
                    showLoading.value = false
                    error(-1, "网络异常")
                })
    }
}
