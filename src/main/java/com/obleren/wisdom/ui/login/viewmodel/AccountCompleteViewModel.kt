/*
 * Fetches the industry-type dictionary and submits a user's profile completion, both on
 * viewModelScope. Each repository call goes through executeResponse, which passes the result to
 * success or a code and message to error. Failures caught by safeLaunch reach the caller as code
 * -1 with a fixed message.
 */
package com.obleren.wisdom.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class AccountCompleteViewModel : ViewModel() {
    private val repository by lazy { UserRepository() }
    private val dictRepository by lazy { DictRepository() }

    /**
     * Private and written only by this class: it is set to true when a request starts and back to
     * false afterwards.
     */
    private val showLoading = MutableLiveData<Boolean>()


    fun getJobs(success: (DictResponse) -> Unit, error: (code: Int, message: String) -> Unit) {
        viewModelScope.safeLaunch({
            showLoading.value = true
            executeResponse(dictRepository.getIndustryType(), {
                success(it)
            }, { code, message ->
                error(code, message)
            }).apply {
                // apply runs on executeResponse's return value, so the flag clears only after the
                // success or error callback has run.
                showLoading.value = false
            }
        }, {
            showLoading.value = false
            // Only here, and in the main block above, is loading turned off for getJobs.
            error(-1, "网络异常")
        })
    }

    fun submit(
        module: String,
        status: String,
        name: String,
        company: String,
        job: String,
        area: Int,
        success: (user: User) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        // The six fields go to completeCustomInfo in the order received. The resulting User is
        // handed to success.
        viewModelScope.safeLaunch({
            showLoading.value = true
            executeResponse(
                repository.completeCustomInfo(
                    module,
                    status,
                    name,
                    company,
                    job,
                    area
                ), {
                    success(it)
                }, { code, message ->
                    error(code, message)
                }
            )
        }, {
            // The flag is reset here on a caught failure, because this path never reaches
            // executeResponse's callbacks.
            showLoading.value = false
            error(-1, "网络异常")
        })
    }
}
