/*
 * Submits a service-provider profile completion and looks up companies by name, both on
 * viewModelScope. Each call goes through executeResponse, which passes a result to success or a
 * code and message to error. Failures caught by safeLaunch become code -1 with a fixed message.
 */
package com.obleren.wisdom.ui.login.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.user.response.CompanyInfo
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class BusinessCompleteViewModel : ViewModel() {
    private val repository by lazy { UserRepository() }

    /**
     * Set to true when submit starts and to false if it fails. getCompanyInfo leaves it untouched.
     */
    private val showLoading = MutableLiveData<Boolean>()

    fun submit(
        module: String,
        status: String,
        name: String,
        idCard: String,
        area: Int,
        enterpriseId: String,
        success: (user: User) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        // The enterprise ID and ID card travel with the other fields to completeServiceInfo. A
        // returned User goes to success.
        viewModelScope.safeLaunch({
            showLoading.value = true
            executeResponse(
                repository.completeServiceInfo(
                    module,
                    status,
                    name,
                    idCard,
                    area,
                    enterpriseId
                ), {
                    success(it)
                }, { code, message ->
                    error(code, message)
                }
            )
        }, {
            showLoading.value = false
            error(-1, "网络异常")
        })
    }

    /**
     * Passes entName to the repository lookup and forwards the resulting list of CompanyInfo to
     * success, with no loading flag involved.
     */
    fun getCompanyInfo(
        entName: String,
        success: (List<CompanyInfo>) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            executeResponse(repository.getCompanyInfo(entName), {
                success(it)
            }, { code, message ->
                error(code, message)
            })
        }, {
           // The failure's message is logged before the generic error is reported. Concatenating
           // with "" prints a null message as "null".
           Log.e("---",""+it.message)
            error(-1, "网络异常")
        })
    }
}
