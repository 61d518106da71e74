/*
 * Searches for a user by phone through UserRepository in viewModelScope, and executeResponse
 * routes the response to success or error. If the launched block fails, error receives code -1
 * with a fixed message.
 */
package com.obleren.wisdom.chat.contact.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.user.response.SearchResponse
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class AddFriendViewModel:ViewModel() {

    val repository: UserRepository = UserRepository()

    fun searchUser(phone:String,success: (SearchResponse) -> Unit,error:(code:Int,msg:String)->Unit){

        viewModelScope.safeLaunch({
            repository.searchUser(phone).executeResponse(
                success, error
            )
        },{
            error(-1,"网络异常")
        })
    }
}
