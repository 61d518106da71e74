/*
 * Sends report-task add, edit and delete requests on the view model's coroutine scope, using
 * SafetyRepository when isHpProject is false and EnvironmentRepository when it is true. Each
 * method passes the repository result to executeResponse along with the caller's success and error
 * callbacks. Any failure that reaches safeLaunch's second block is reported as error code -1 with
 * a fixed message.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ReportTaskViewModel: ViewModel() {

    /**
     * Both repositories live as long as this view model, and each method calls the one picked by
     * isHpProject.
     */
    private val hpRepository = EnvironmentRepository()
    private val apRepository = SafetyRepository()

    fun addReportTask(projectId:String, taskName:String, accId:String,startTime:String,
                      endTime:String,isHpProject: Boolean,
                    success: (data: ReportTask) -> Unit, error: (code: Int, string: String) -> Unit) {
        this.viewModelScope.safeLaunch({
            val result = if(!isHpProject){
                // Passes an empty id where editReportTask passes the task's id; otherwise the two
                // calls match.
                apRepository.addReportTask(projectId,"",taskName, accId, startTime, endTime)
            }else{
                hpRepository.addReportTask(projectId,"",taskName, accId, startTime, endTime)
            }

            result.executeResponse(success, error)
        }, {
            // Code -1 is the only error code this class sets itself; every other error goes
            // through executeResponse.
            error(-1, "网络异常")
        })
    }

    fun editReportTask(projectId:String,id:String,taskName:String, accId:String,startTime:String,
                      endTime:String,isHpProject: Boolean,
                      success: (data: ReportTask) -> Unit, error: (code: Int, string: String) -> Unit) {
        this.viewModelScope.safeLaunch({
            // Editing reuses the add endpoint; a non-empty id updates the existing task
            val result = if(!isHpProject){
                apRepository.addReportTask(projectId,id,taskName, accId, startTime, endTime)
            }else{
                hpRepository.addReportTask(projectId,id,taskName, accId, startTime, endTime)
            }

            result.executeResponse(success, error)
        }, {
            error(-1, "网络异常")
        })
    }

    /**
     * Takes an Int id, unlike the String id of editReportTask, and still hands success a
     * ReportTask.
     */
    fun deleteReportTask(id: Int,isHpProject: Boolean,
                       success: (data: ReportTask) -> Unit, error: (code: Int, string: String) -> Unit) {
        this.viewModelScope.safeLaunch({
            val result = if(!isHpProject){
                apRepository.deleteReportTask(id)
            }else{
                hpRepository.deleteReportTask(id)
            }

            result.executeResponse(success, error)
        }, {
            error(-1, "网络异常")
        })
    }
}
