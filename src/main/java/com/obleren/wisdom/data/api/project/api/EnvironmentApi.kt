/*
 * Declares Retrofit suspend endpoints for the hpProject workflow: budgets, survey appointments and
 * approvals, price approval, task dispatch and grabbing, report and contract uploads, project
 * lists, report tasks, chat groups and project cancellation. Each method POSTs to a path resolved
 * against the Retrofit base URL and sends its request object as the body through the configured
 * converter. Callers get the BaseResponse wrapper back and must check it themselves. Because the
 * methods suspend, they must run inside a coroutine, and transport failures or non-2xx HTTP
 * statuses are thrown as exceptions instead of being returned as a BaseResponse.
 */
package com.obleren.wisdom.data.api.project.api

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.chat.request.JoinGroupRequest
import com.obleren.wisdom.data.api.chat.request.RequestDeleteGroup
import com.obleren.wisdom.data.api.chat.request.RequestDeleteMember
import com.obleren.wisdom.data.api.chat.request.TeamProjectDetailRequest
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteGroup
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteMember
import com.obleren.wisdom.data.api.chat.response.TeamProjectDetailResponse
import com.obleren.wisdom.data.api.file.request.RequestUploadAttachment
import com.obleren.wisdom.data.api.file.response.UploadAttachmentResponse
import com.obleren.wisdom.data.api.project.request.MainInfoRequest
import com.obleren.wisdom.data.api.project.request.ProcessProjectRequest
import com.obleren.wisdom.data.api.project.request.ProjectDetailRequest
import com.obleren.wisdom.data.api.project.request.RequestAppointment
import com.obleren.wisdom.data.api.project.request.RequestAppointmentList
import com.obleren.wisdom.data.api.project.request.RequestCancelExplore
import com.obleren.wisdom.data.api.project.request.RequestCancelProject
import com.obleren.wisdom.data.api.project.request.RequestDispatch
import com.obleren.wisdom.data.api.project.request.RequestExplore
import com.obleren.wisdom.data.api.project.request.RequestExploreCheck
import com.obleren.wisdom.data.api.project.request.RequestGrab
import com.obleren.wisdom.data.api.project.request.RequestProjectByModule
import com.obleren.wisdom.data.api.project.request.RequestPublicProject
import com.obleren.wisdom.data.api.project.request.RequestReportCheck
import com.obleren.wisdom.data.api.project.request.RequestReportDelete
import com.obleren.wisdom.data.api.project.request.RequestReportTask
import com.obleren.wisdom.data.api.project.request.RequestUpdateTaskFile
import com.obleren.wisdom.data.api.project.request.RequestUploadContract
import com.obleren.wisdom.data.api.project.request.RequestUploadReport
import com.obleren.wisdom.data.api.project.request.environment.BudgetBuildRequest
import com.obleren.wisdom.data.api.project.request.environment.HpCheckPriceRequest
import com.obleren.wisdom.data.api.project.response.BudgetBuildResponse
import com.obleren.wisdom.data.api.project.response.MainInfoResponse
import com.obleren.wisdom.data.api.project.response.ProcessProjectResponse
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.ResponseAppointment
import com.obleren.wisdom.data.api.project.response.ResponseAppointmentList
import com.obleren.wisdom.data.api.project.response.ResponseCancelExplore
import com.obleren.wisdom.data.api.project.response.ResponseCancelProject
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.api.project.response.ResponsePublicProject
import com.obleren.wisdom.data.api.project.response.ResponseUploadContract
import com.obleren.wisdom.data.api.project.response.environment.HpProjectDetailResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. The paths have no leading
 * slash, so they are appended to the base URL's path, which must end in '/'.
 */
interface EnvironmentApi {

    /**
     * Creates a budget and returns BudgetBuildResponse. changeBudget below posts the same
     * BudgetBuildRequest to hpProject/update and gets a Project back, so only the path decides
     * between insert and update.
     */
    @POST("hpProject/insert")
    suspend fun hpProjectBudget(@Body request: BudgetBuildRequest): BaseResponse<BudgetBuildResponse>

    //修改预算信息
    @POST("hpProject/update")
    suspend fun changeBudget(@Body request: BudgetBuildRequest):BaseResponse<Project>

    /**
     * The payload is typed Any, so the converter produces an untyped value; only BaseResponse's
     * own fields have a fixed shape.
     */
    @POST("hpProject/insertSurvey")
    suspend fun explore(@Body request: RequestExplore): BaseResponse<Any>

    /**
     * Creates a survey appointment; the entries are read back through appointmentList, which posts
     * to hpAppointment/list.
     */
    @POST("hpAppointment/insert")
    suspend fun appointment(@Body request: RequestAppointment): BaseResponse<ResponseAppointment>

    //预勘察列表
    @POST("hpAppointment/list")
    suspend fun appointmentList(@Body request: RequestAppointmentList): BaseResponse<ResponseAppointmentList>

    /**
     * Detail comes back as HpProjectDetailResponse, a different model from the Project returned by
     * changeBudget.
     */
    @POST("hpProject/detail")
    suspend fun getProjectDetail(@Body request: ProjectDetailRequest): BaseResponse<HpProjectDetailResponse>

    /**
     * Cancels a survey; unlike explore, it returns a typed ResponseCancelExplore.
     */
    @POST("hpProject/cancelSurvey")
    suspend fun cancelExplore(@Body request: RequestCancelExplore): BaseResponse<ResponseCancelExplore>

    /**
     * Survey approval; like checkPrice, dispatch, grab and submitReport below, its result payload
     * is typed Any.
     */
    @POST("hpProject/approveSurvey")
    suspend fun exploreCheck(@Body request: RequestExploreCheck): BaseResponse<Any>

    /**
     * Price approval uses its own HpCheckPriceRequest from the environment request package.
     */
    @POST("hpProject/approvePrice")
    suspend fun checkPrice(@Body request: HpCheckPriceRequest): BaseResponse<Any>

    /**
     * Posts to assignTask, while grab posts to takingTask; both return an untyped payload.
     */
    @POST("hpProject/assignTask")
    suspend fun dispatch(@Body request: RequestDispatch): BaseResponse<Any>

    /**
     * The body is RequestGrab, and success can be judged only from the BaseResponse wrapper.
     */
    @POST("hpProject/takingTask")
    suspend fun grab(@Body request: RequestGrab): BaseResponse<Any>

    /**
     * Report upload returns no typed data, while contract upload below returns
     * ResponseUploadContract.
     */
    @POST("hpProject/uploadReport")
    suspend fun submitReport(@Body request: RequestUploadReport): BaseResponse<Any>

    /**
     * Posts to uploadAttachment; the get prefix does not make this a read-only call.
     */
    @POST("hpProject/uploadAttachment")
    suspend fun getUploadAttachment(@Body request: RequestUploadAttachment): BaseResponse<UploadAttachmentResponse>

    /**
     * Contract upload, answered with ResponseUploadContract.
     */
    @POST("hpProject/uploadContract")
    suspend fun uploadContract(@Body request: RequestUploadContract): BaseResponse<ResponseUploadContract>

    /**
     * Report approval; its payload is untyped, like the other approval calls.
     */
    @POST("hpProject/approveReport")
    suspend fun reportCheck(@Body request: RequestReportCheck): BaseResponse<Any>

    /**
     * Fetches MainInfoResponse from getProjectInfo. The endpoints after this one cover project
     * lists, report-task save, file update and delete, chat-group management, public projects, and
     * cancel or withdraw. cancelProject and withdrawProject share RequestCancelProject and
     * ResponseCancelProject, and memberQuit and deleteMember share RequestDeleteMember; each pair
     * differs only by path.
     */
    @POST("hpProject/getProjectInfo")
    suspend fun getMainInfo(@Body request: MainInfoRequest):BaseResponse<MainInfoResponse>


    //项目列表
    @POST("hpProject/list")
    suspend fun getProcessProject(@Body request: ProcessProjectRequest): BaseResponse<ProcessProjectResponse>

    //模块项目列表
    @POST("hpProject/listByModule")
    suspend fun getProjectByModule(@Body request: RequestProjectByModule):BaseResponse<ResponseProjectByModule>

    //更新报告任务
    @POST("hpReportTask/uploadTaskFile")
    suspend fun updateReportTaskFile(@Body rquest: RequestUpdateTaskFile):BaseResponse<ReportTask>

    //添加报告任务
    @POST("hpReportTask/save")
    suspend fun addReportTask(@Body rquest: RequestReportTask):BaseResponse<ReportTask>

    //删除报告任务
    @POST("hpReportTask/delete")
    suspend fun deleteReportTask(@Body rquest: RequestReportDelete):BaseResponse<ReportTask>

    //实时通讯-----------------------------------------------------------------------------------------

    //实时通讯群组详情
    @POST("hpGroup/detail")
    suspend fun getGroupDetail(@Body rquest: TeamProjectDetailRequest):BaseResponse<TeamProjectDetailResponse>

    //成员退出
    @POST("hpGroupUser/quit")
    suspend fun memberQuit(@Body rquest: RequestDeleteMember):BaseResponse<ResponseDeleteMember>

    //删除群聊
    @POST("hpGroup/delete")
    suspend fun deleteGroup(@Body rquest: RequestDeleteGroup): BaseResponse<ResponseDeleteGroup>

    //删除成员
    @POST("hpGroupUser/delete")
    suspend fun deleteMember(@Body rquest: RequestDeleteMember): BaseResponse<ResponseDeleteMember>

    //加入群聊
    @POST("hpGroup/joinGroup")
    suspend fun joinGroup(@Body rquest: JoinGroupRequest):BaseResponse<Any>

    //获取公示项目列表
    @POST("hpProject/listPublic")
    suspend fun getPublicProject(@Body request: RequestPublicProject):BaseResponse<ResponsePublicProject>

    //撤销我发起的项目
    @POST("hpProject/delete")
    suspend fun cancelProject(@Body request: RequestCancelProject):BaseResponse<ResponseCancelProject>

    //撤回我发起的项目
    @POST("hpProject/withdrawProject")
    suspend fun withdrawProject(@Body request: RequestCancelProject):BaseResponse<ResponseCancelProject>

}
