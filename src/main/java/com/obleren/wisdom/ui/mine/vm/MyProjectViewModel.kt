/*
 * Loads one page of process projects and hands the response or an error to caller-supplied
 * callbacks. getProjectList takes the environment repository's data when isHpProject is true and
 * the safety repository's otherwise, running on viewModelScope through safeLaunch.
 */
package com.obleren.wisdom.ui.mine.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.ProcessProjectResponse
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

//项目列表
class MyProjectViewModel: ViewModel() {
    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()
    fun getProjectList(
        currentPage:Int,
        isHpProject:Boolean,
        success: (response: ProcessProjectResponse) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ){
        viewModelScope.safeLaunch({
            if(!isHpProject){
                // Only currentPage varies between calls; the other three arguments are always
                // passed the same.
                executeResponse(safetyRepository.getProcessProject("","","",currentPage), success, error)
            }else{
                executeResponse(environmentRepository.getProcessProject("","","",currentPage), success, error)
            }
        }, ({ error(-1, "网络异常") }))
    }
}
