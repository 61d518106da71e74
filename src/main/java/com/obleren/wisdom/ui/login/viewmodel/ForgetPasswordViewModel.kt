/*
 * Sends a reset code to a phone number and then changes the password with phone, code and new
 * password. Both calls run in viewModelScope and report results through the success and error
 * callbacks the caller passes in.
 */
package com.obleren.wisdom.ui.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ForgetPasswordViewModel : ViewModel() {
    /**
     * Created eagerly along with the view model, and the one instance is shared by both methods.
     */
    val repository = UserRepository()

    fun sendCode(phone: String, success: (Any?) -> Unit, error: (Int, String) -> Unit) {
        // The coroutine is cancelled when the view model is cleared. The error branch always
        // reports code -1 with a fixed message, while executeResponse receives both callbacks to
        // handle the server's reply.
        viewModelScope.safeLaunch(
                block = {
                    val response = repository.sendCodeChangePWD(phone)
                    executeResponse(response, success, error)
                },
                error = { error(-1, "网络异常") })
    }

    fun changePassword(
        phone: String,
        code: String,
        password: String,
        success: (Any?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // Uses the same launch and error pattern as sendCode, passing phone, code and password to
        // the repository unchanged.
        viewModelScope.safeLaunch(
                block = {
                    val response = repository.changePassword(phone, code, password)
                    executeResponse(response, success, error)
                },
                error = { error(-1, "网络异常") })
    }
}
