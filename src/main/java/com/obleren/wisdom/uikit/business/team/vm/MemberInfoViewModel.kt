/*
 * Removes a member from a group through ChatRepository in viewModelScope and reports to a
 * RequestCallback. onSuccess gets the response body, onFailed gets the error code, and onException
 * gets the throwable from safeLaunch's error block.
 */
package com.obleren.wisdom.uikit.business.team.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.RequestCallback
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteMember
import com.obleren.wisdom.data.repository.ChatRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * 群成员资料相关数据获取类
 */
class MemberInfoViewModel : ViewModel() {
    // 获取数据仓库
    private val repository = ChatRepository()

    /**
     * 删除成员，直接踢除成员操作
     */
    fun removeMember(groupId: String, memberId: String, callback: RequestCallback<ResponseDeleteMember>) {
        viewModelScope.safeLaunch(block = {
            val response = repository.removeMember(groupId, memberId)
            response.executeResponse({
                // A null success body skips the callback entirely, so no outcome is reported.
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
