/*
 * Runs the account requests of the login screens: sending a registration code, registering,
 * logging in, binding a phone and registering with an open id. Each method launches a coroutine
 * through safeLaunch in viewModelScope, raises showLoading, awaits one UserRepository call, lowers
 * showLoading and passes the response to executeResponse, which calls the caller's success or
 * error callback. The second lambda lowers the flag and reports a fixed error when the request
 * fails.
 */
package com.obleren.wisdom.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class RegistryViewModel: ViewModel() {

    /**
     * Created lazily, so no repository exists until the first request.
     */
    private val repository by lazy { UserRepository() }

    /**
     * Set through value, which LiveData allows only on the main thread, so these blocks rely on
     * running there.
     */
    val showLoading = MutableLiveData<Boolean>()

    /**
     * 发送验证码
     */
    fun sendCode(phone: String, success: (Any?) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            showLoading.value = true
            val response = repository.sendCodeRegistry(phone)
            // Cleared before executeResponse runs, so callbacks already see loading as off.
            showLoading.value = false
            executeResponse(response, success, error)
        }, {
            showLoading.value = false
            // Code -1 with one fixed message covers any failure of the block, whatever its cause.
            error(-1, "网络异常")
        })
    }

    /**
     * 注册
     */
    fun registry(phone: String, code: String, pwd: String, success: (Any?) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            showLoading.value = true
            val response = repository.registry(phone, code, pwd)
            showLoading.value = false
            executeResponse(response, success, error)
        }, {
            showLoading.value = false
            error(-1, "网络异常")
        })
    }

    /**
     * 登录
     */
    fun login(phone: String, pwd: String, success: (User) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            showLoading.value = true
            val response = repository.login(phone, pwd)
            showLoading.value = false
            // The success callback takes a User here, so the response must yield one.
            executeResponse(response, success, error)
        }, {
            showLoading.value = false
            error(-1, "网络异常")
        })
    }

    /**
     * 绑定手机号
     */
    fun bandPhone(phone: String, success: (Any?) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            showLoading.value = true
            val response = repository.bandPhone(phone)
            showLoading.value = false
            executeResponse(response, success, error)
        }, {
            showLoading.value = false
            error(-1, "网络异常")
        })
    }

    /**
     * 微信注册
     */
    fun wxRegistry(
        wxOpenId: String,
        cellPhone: String,
        password: String,
        smsCode: String,
        success: (User) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // The open id, phone, password and code are passed to the repository in this order.
        safeLaunch(viewModelScope, {
            showLoading.value = true
            val response = repository.wxRegistry(wxOpenId, cellPhone, password, smsCode)
            showLoading.value = false
            executeResponse(response, success, error)
        }, {
            showLoading.value = false
            error(-1, "网络异常")
        })
    }

}
