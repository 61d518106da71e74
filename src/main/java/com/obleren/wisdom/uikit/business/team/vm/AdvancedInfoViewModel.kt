/*
 * Sends leave-group and dismiss-group requests for a team through ChatRepository in
 * viewModelScope, and reports each outcome to a RequestCallback from the caller. Both methods pass
 * the response to executeResponse, which calls onSuccess with the body or onFailed with the code.
 * A throwable given to safeLaunch's error block goes to onException.
 */
package com.obleren.wisdom.uikit.business.team.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.RequestCallback
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteGroup
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteMember
import com.obleren.wisdom.data.repository.ChatRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * 高级设置相关数据获取类
 */
class AdvancedInfoViewModel : ViewModel() {
    // 获取数据仓库
    private val repository = ChatRepository()

    fun exitGroup(id: String, callback: RequestCallback<ResponseDeleteMember>) {
        viewModelScope.safeLaunch(block = {
            val response = repository.exitGroup(id)
            response.executeResponse({
                // If the success body is null, no callback is called, so the caller hears neither
                // success nor failure.
                it?.let {
                    callback.onSuccess(it)
                }
            }, { code, _ ->
                callback.onFailed(code)
            })
        }, error = {
            callback.onException(it)
        })
    }

    fun dismissGroup(id: String, callback: RequestCallback<ResponseDeleteGroup>) {
        viewModelScope.safeLaunch(block = {
            val response = repository.deleteGroup(id)
            response.executeResponse({
                // A null body here also leaves the callback uncalled.
                it?.let {
                    callback.onSuccess(it)
                }
            }, { code, _ ->
                callback.onFailed(code)
            })
        }, error = {
            callback.onException(it)
        })
    }
}
