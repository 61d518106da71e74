/*
 * Runs the consultation requests on viewModelScope, so they are cancelled when the ViewModel is
 * cleared. Each method calls one UserRepository function and passes the result to executeResponse.
 * Its lambdas forward to the caller's success callback, or to error with errCode and errMsg. Any
 * failure of the launched block reports error -1 with a fixed network-error message instead.
 */
package com.obleren.wisdom.ui.consult.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.user.response.ResponseConsult
import com.obleren.wisdom.data.api.user.response.ResponseCustomerService
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ConsultViewModel:ViewModel() {
    /**
     * One repository per ViewModel, shared by all requests.
     */
    private val repository:UserRepository = UserRepository()

    /**
     * keyword goes to repository.getAnswer unchanged.
     */
    fun getAnswer(keyword:String,success:(data:ResponseConsult)->Unit,error:(code:Int,msg:String)->Unit){
        viewModelScope.safeLaunch(block = {
            val result=repository.getAnswer(keyword)
            executeResponse(result,{success(it)},{errCode,errMsg->error(errCode,errMsg)})
        }, error = {
            error(-1,"网络异常")
        })

    }

    fun sendServiceMessage(comUserAccId:String,success:(data:Any?)->Unit,error:(code:Int,msg:String)->Unit){
        viewModelScope.safeLaunch(block = {
            val result=repository.sendServiceMessage(comUserAccId)
            executeResponse(result,{success(it)},{errCode,errMsg->error(errCode,errMsg)})
        }, error = {
            error(-1,"网络异常")
        })

    }

    fun getCustomerService(success:(data:ResponseCustomerService)->Unit,error:(code:Int,msg:String)->Unit){
        viewModelScope.safeLaunch(block = {
            val result=repository.getCustomerService()
            executeResponse(result,{success(it)},{errCode,errMsg->error(errCode,errMsg)})
        }, error = {
            error(-1,"网络异常")
        })

    }
    /**
     * Same flow as getCustomerService, except the repository call takes an id.
     */
    fun getExclusiveService(id:Int,success:(data:ResponseCustomerService)->Unit,error:(code:Int,msg:String)->Unit){
        viewModelScope.safeLaunch(block = {
            val result=repository.getExclusiveService(id)
            executeResponse(result,{success(it)},{errCode,errMsg->error(errCode,errMsg)})
        }, error = {
            error(-1,"网络异常")
        })
    }


}
