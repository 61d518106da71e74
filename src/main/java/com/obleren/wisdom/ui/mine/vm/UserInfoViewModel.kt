/*
 * Wraps user-profile operations for a screen: loading dictionaries and the user record, editing
 * the profile, uploading an image, reporting another account and cancelling the account. Every
 * method follows one pattern: it starts a coroutine in viewModelScope through safeLaunch, awaits
 * one repository call, then hands the response and the caller's success and error callbacks to
 * executeResponse. The second block given to safeLaunch reports code -1 with a fixed network-error
 * message through the same error callback. viewModelScope is cancelled when the ViewModel is
 * cleared, so a callback may never run once the screen is gone.
 */
package com.obleren.wisdom.ui.mine.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.file.response.SingleUploadResponse
import com.obleren.wisdom.data.api.user.request.ChangeUserInfoRequest
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.FileRepository
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch
import java.io.File

class UserInfoViewModel : ViewModel() {
    /**
     * One instance of each of the three repositories lives as long as this ViewModel and is shared
     * by all its methods.
     */
    private val repository = UserRepository()
    private val dictRepository = DictRepository()
    private val fileRepository = FileRepository()
    fun getJobs(success: (DictResponse) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            // The industry-type dictionary comes back as a DictResponse, and both callbacks go to
            // executeResponse with it.
            val response = dictRepository.getIndustryType()
            executeResponse(response, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    fun getUserInfo(success: (User) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            val response = repository.getUserInfo()
            executeResponse(response, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    fun changeUserInfo(
        info: ChangeUserInfoRequest,
        success: (Any?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            val response = repository.changeUserInfo(info)
            executeResponse(response, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    fun uploadImage(
        file: File,
        success: (SingleUploadResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            // The fixed "face" argument is passed to uploadFile together with the chosen file.
            val response = fileRepository.uploadFile("face", file)
            executeResponse(response, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    fun getReportType(
        success: (DictResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            val response = dictRepository.getReportPersonType()
            executeResponse(response, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    fun repostPerson(
        complainType: String, destAccId: String, success: (Any?) -> Unit, error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            // complainType and destAccId are passed on unchanged, and success receives an untyped
            // Any? result.
            val response = repository.repostPerson(complainType, destAccId)
            executeResponse(response, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    fun cancelAccount(
        success: (Any?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            // This call takes no arguments and falls back to the same -1 error.
            val response = repository.cancelAccount()
            executeResponse(response, success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }
}
