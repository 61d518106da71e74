/*
 * Declares the Retrofit endpoints for the project workflow: project list and detail, budgets,
 * contracts, appointments, surveys, price and report approval, task grabbing and dispatch, chat
 * groups and report tasks. Retrofit generates the implementation. Each suspend method posts its
 * request object as the body to a path relative to the configured base URL, and wraps the reply in
 * BaseResponse. Callers must invoke these methods from a coroutine. A non-2xx status surfaces as
 * an HttpException, and a transport failure as an IOException, rather than as a BaseResponse.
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
import com.obleren.wisdom.data.api.project.request.safety.ApCheckPriceRequest
import com.obleren.wisdom.data.api.project.request.safety.SafetyProjectBudgetRequest
import com.obleren.wisdom.data.api.project.response.MainInfoResponse
import com.obleren.wisdom.data.api.project.response.ProcessProjectResponse
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.ResponseAppointment
import com.obleren.wisdom.data.api.project.response.ResponseAppointmentList
import com.obleren.wisdom.data.api.project.response.ResponseCancelExplore
import com.obleren.wisdom.data.api.project.response.ResponseCancelProject
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.data.api.project.response.ResponsePublicProject
import com.obleren.wisdom.data.api.project.response.ResponseUploadContract
import com.obleren.wisdom.data.api.project.response.safety.ApProjectDetailResponse
import com.obleren.wisdom.data.api.project.response.safety.SafetyProjectBudgetResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path is relative, so its full address depends on the base URL of the Retrofit instance
 * that creates this interface; a leading slash would make it resolve from the host root instead.
 * Methods typed BaseResponse<Any> give callers an untyped payload. Some request types are shared.
 * apProjectBudget and changeBudget both take SafetyProjectBudgetRequest but post to insert and
 * update. withdrawProject and cancelProject both take RequestCancelProject. deleteMember and
 * memberQuit both take RequestDeleteMember. In each pair the endpoint chosen, not the body,
 * decides the action.
 */
interface SafetyApi {

    /**
     * 项目列表
     */
    @POST(value = "apProject/list")
    suspend fun getProcessProject(@Body request: ProcessProjectRequest): BaseResponse<ProcessProjectResponse>

    /**
     * 项目详情
     */
    @POST(value = "apProject/detail")
    suspend fun getProjectDetail(@Body request: ProjectDetailRequest): BaseResponse<ApProjectDetailResponse>

    /**
     * 上传合同
     */
    @POST(value = "apProject/uploadContract")
    suspend fun uploadContract(@Body request: RequestUploadContract): BaseResponse<ResponseUploadContract>

    /**
     * 项目预算
     */
    @POST(value = "apProject/insert")
    suspend fun apProjectBudget(@Body request: SafetyProjectBudgetRequest): BaseResponse<SafetyProjectBudgetResponse>

    /**
     * 项目预算修改
     */
    @POST(value = "apProject/update")
    suspend fun changeBudget(@Body request: SafetyProjectBudgetRequest): BaseResponse<SafetyProjectBudgetResponse>

    /**
     * 新增预约
     */
    @POST(value = "apAppointment/insert")
    suspend fun appointment(@Body request: RequestAppointment): BaseResponse<ResponseAppointment>

    /**
     * 预约列表
     */
    @POST(value = "apAppointment/list")
    suspend fun appointmentList(@Body request: RequestAppointmentList): BaseResponse<ResponseAppointmentList>

    /**
     * 审批价格
     */
    @POST(value = "apProject/approvePrice")
    suspend fun checkPrice(@Body request: ApCheckPriceRequest): BaseResponse<Any>


    /**
     * 上传文件
     */
    @POST(value = "apProject/uploadAttachment")
    suspend fun getUploadAttachment(@Body request: RequestUploadAttachment): BaseResponse<UploadAttachmentResponse>


    /**
     * 撤回项目
     */
    @POST(value = "apProject/withdrawProject")
    suspend fun withdrawProject(@Body request: RequestCancelProject): BaseResponse<ResponseCancelProject>

    /**
     * 删除勘探
     */
    @POST(value = "apProject/cancelSurvey")
    suspend fun cancelExplore(@Body request: RequestCancelExplore): BaseResponse<ResponseCancelExplore>

    /**
     * 删除项目
     */
    @POST(value = "apProject/delete")
    suspend fun cancelProject(@Body request: RequestCancelProject): BaseResponse<ResponseCancelProject>

    /**
     * 新增勘探
     */
    @POST(value = "apProject/insertSurvey")
    suspend fun explore(@Body request: RequestExplore): BaseResponse<Any>

    /**
     * 审批勘探
     */
    @POST(value = "apProject/approveSurvey")
    suspend fun exploreCheck(@Body request: RequestExploreCheck): BaseResponse<Any>

    /**
     * 获取首页数据
     */
    @POST(value = "apProject/getProjectInfo")
    suspend fun getMainInfo(@Body request: MainInfoRequest): BaseResponse<MainInfoResponse>

    /**
     * 获取不同模块项目信息
     */
    @POST(value = "apProject/listByModule")
    suspend fun getProjectByModule(@Body request: RequestProjectByModule): BaseResponse<ResponseProjectByModule>

    /**
     * 抓取
     */
    @POST(value = "apProject/takingTask")
    suspend fun grab(@Body request: RequestGrab): BaseResponse<Any>

    /**
     * 审批报告
     */
    @POST(value = "apProject/approveReport")
    suspend fun reportCheck(@Body request: RequestReportCheck): BaseResponse<Any>

    /**
     * 提交报告
     */
    @POST(value = "apProject/uploadReport")
    suspend fun submitReport(@Body request: RequestUploadReport): BaseResponse<Any>

    /**
     * 获取大厅数据
     */
    @POST(value = "apProject/listPublic")
    suspend fun getPublicProject(@Body request: RequestPublicProject): BaseResponse<ResponsePublicProject>

    /**
     * 派单
     */
    @POST(value = "apProject/assignTask")
    suspend fun dispatch(@Body request: RequestDispatch): BaseResponse<Any>


    /**
     * 加入群
     */
    @POST(value = "apGroup/joinGroup")
    suspend fun joinGroup(@Body rquest: JoinGroupRequest): BaseResponse<Any>

    /**
     * 群删除
     */
    @POST(value = "apGroup/delete")
    suspend fun deleteGroup(@Body rquest: RequestDeleteGroup): BaseResponse<ResponseDeleteGroup>

    /**
     * 群成员删除
     */
    @POST(value = "apGroupUser/delete")
    suspend fun deleteMember(@Body rquest: RequestDeleteMember): BaseResponse<ResponseDeleteMember>

    /**
     * 群成员退出
     */
    @POST(value = "apGroupUser/quit")
    suspend fun memberQuit(@Body rquest: RequestDeleteMember): BaseResponse<ResponseDeleteMember>

    /**
     * 项目详情
     */
    @POST(value = "apGroup/detail")
    suspend fun getGroupDetail(@Body rquest: TeamProjectDetailRequest): BaseResponse<TeamProjectDetailResponse>

    /**
     * 新增报告任务
     */
    @POST(value = "apReportTask/save")
    suspend fun addReportTask(@Body rquest: RequestReportTask): BaseResponse<ReportTask>


    /**
     * 删除报告任务
     */
    @POST(value = "apReportTask/delete")
    suspend fun deleteReportTask(@Body rquest: RequestReportDelete): BaseResponse<ReportTask>

    /**
     * 报告任务上传报告文件
     */
    @POST(value = "apReportTask/uploadTaskFile")
    suspend fun updateReportTaskFile(@Body rquest: RequestUpdateTaskFile): BaseResponse<ReportTask>
}
