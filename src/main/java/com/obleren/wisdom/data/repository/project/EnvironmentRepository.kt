/*
 * Wraps each remote call of an EnvironmentApi in a suspend function that switches to
 * Dispatchers.IO, builds the request and returns the api's BaseResponse to the caller. Most
 * methods read the current token from SPUtil.getToken() at call time. They put it into a fresh
 * request object together with the caller's arguments, so a changed token takes effect on the next
 * call without rebuilding the repository. A few methods take a ready-made request and forward it
 * untouched. The only shared state is the lazily created api, and the repository itself imposes no
 * order of calls.
 */
package com.obleren.wisdom.data.repository.project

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
import com.obleren.wisdom.data.api.project.api.EnvironmentApi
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
import com.obleren.wisdom.data.api.project.request.UploadFile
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
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no results or caches, so every call goes to the api. Nothing here catches errors: any
 * exception thrown inside a withContext block is rethrown to the suspended caller.
 */
class EnvironmentRepository {
    /**
     * Created on first access from EnvironmentApiProvider() and then reused by every method of
     * this instance. Kotlin's default lazy mode is synchronized, so concurrent first calls still
     * build one provider per repository.
     */
    val api: EnvironmentApi by lazy {
        EnvironmentApiProvider()
    }

    /**
     * Forwards the caller-built request as is. No token is added here, so any token the api needs
     * must already be in the request.
     */
    suspend fun budget(request: BudgetBuildRequest): BaseResponse<BudgetBuildResponse> =
        withContext(Dispatchers.IO) {
            api.hpProjectBudget(request)
        }

    /**
     * Sends the same request type as budget, but to the changeBudget endpoint, and gets a Project
     * back instead of a BudgetBuildResponse.
     */
    suspend fun changeBudget(request: BudgetBuildRequest): BaseResponse<Project> =
        withContext(Dispatchers.IO) {
            api.changeBudget(request)
        }

    /**
     * The page number is passed through unchanged with no bounds check, so zero or negative pages
     * reach the server as given.
     */
    suspend fun getMainInfo(page: Int): BaseResponse<MainInfoResponse> =
        withContext(Dispatchers.IO) {
            api.getMainInfo(MainInfoRequest(
                SPUtil.getToken(),
                page
            ))
        }
    /**
     * The method takes name, type, state, page, but the request is built as token, page, name,
     * type, state. Because name, type and state are all Strings, reordering them would still
     * compile but would send the wrong filters.
     */
    suspend fun getProcessProject(name: String, type: String, state: String, page: Int): BaseResponse<ProcessProjectResponse> =
        withContext(Dispatchers.IO) {
            api.getProcessProject(
                ProcessProjectRequest(
                    SPUtil.getToken(), page, name, type, state
                )
            )
        }
    /**
     * Wraps the id with the current token. The response type is HpProjectDetailResponse, not the
     * Project type returned by changeBudget.
     */
    suspend fun getProjectDetail(id: String): BaseResponse<HpProjectDetailResponse> =
        withContext(Dispatchers.IO) {
            api.getProjectDetail(
                ProjectDetailRequest(
                    SPUtil.getToken(), id
                )
            )
        }
    /**
     * Maps result to approve, price to guidingPrice and advice to remarks. skipContract is always
     * sent as false from this method, and the return type is inferred from api.checkPrice.
     */
    suspend fun checkPrice(id: String, price: Double, result: Boolean, advice: String) =
        withContext(Dispatchers.IO) {
            api.checkPrice(
                HpCheckPriceRequest(
                    accessToken = SPUtil.getToken(),
                    projectId = id,
                    approve = result,
                    guidingPrice = price,
                    remarks = advice,
                    skipContract = false
                )
            )
        }
    /**
     * Each getXxxProject method from here to getAllTaskProject calls the same getProjectByModule
     * endpoint and differs only in a fixed module code string. For example, this one sends "2" and
     * getWaitDispatchProject sends "4". The codes are text, so "10" and "11" go out as
     * two-character strings, not numbers.
     */
    suspend fun getContractProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "2", page))
        }
    suspend fun getWaitDispatchProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "4", page))
        }
    suspend fun getCheckPriceProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "1", page))
        }
    suspend fun getExploreProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "6", page))
        }
    suspend fun getExploreCheckProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "7", page))
        }

    suspend fun getReportProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "8", page))
        }

    suspend fun getReportCheckProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "9", page))
        }
    suspend fun getReportBrowseProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "10", page))
        }

    suspend fun getAllTaskProject(page: Int): BaseResponse<ResponseProjectByModule> =
        withContext(Dispatchers.IO) {
            api.getProjectByModule(RequestProjectByModule(SPUtil.getToken(), "11", page))
        }

    /**
     * Uses the separate getPublicProject endpoint with its own ResponsePublicProject type.
     * regionId and projectType are forwarded exactly as given, including empty strings.
     */
    suspend fun getGrabProject(page: Int, regionId: String, projectType: String): BaseResponse<ResponsePublicProject> =
        withContext(Dispatchers.IO) {
            api.getPublicProject(
                RequestPublicProject(
                    SPUtil.getToken(),
                    page,
                    regionId,
                    projectType
                )
            )
        }
    /**
     * Sends contractType "0" using named arguments. Fields not named here, such as the customer
     * phone that uploadContract fills, fall back to RequestUploadContract's defaults.
     */
    suspend fun uploadDraft(id: String, fileList: List<UploadFile>, contractPrice: Double): BaseResponse<ResponseUploadContract> =
        withContext(Dispatchers.IO) {
            api.uploadContract(
                RequestUploadContract(
                    accessToken = SPUtil.getToken(),
                    projectId = id,
                    fileList = fileList,
                    contractType = "0",
                    contractPrice = contractPrice
                )
            )
        }
    /**
     * Uses the same endpoint as uploadDraft, but with contractType "1" and the customer's phone.
     * Arguments are positional: the sixth slot gets an empty string and the seventh gets
     * customerCellPhone, so a change to the constructor's parameter order would silently shift
     * these values.
     */
    suspend fun uploadContract(id: String, fileList: List<UploadFile>, contractPrice: Double, customerCellPhone: String): BaseResponse<ResponseUploadContract> =
        withContext(Dispatchers.IO) {
            api.uploadContract(
                RequestUploadContract(
                    SPUtil.getToken(),
                    id,
                    fileList,
                    "1",
                    contractPrice,
                    "",
                    customerCellPhone
                )
            )
        }
    /**
     * The name argument is sent as customerAccId and time as contractTime. All five strings are
     * forwarded without validation.
     */
    suspend fun appointment(id: String, name: String, phone: String, address: String, time: String): BaseResponse<ResponseAppointment> =
        withContext(Dispatchers.IO) {
            api.appointment(
                RequestAppointment(
                    accessToken = SPUtil.getToken(),
                    projectId = id,
                    customerAccId = name,
                    phone = phone,
                    place = address,
                    contractTime = time
                )
            )
        }
    /**
     * Pages through appointments with only the token and page number. No other filter is sent.
     */
    suspend fun appointmentList(page: Int): BaseResponse<ResponseAppointmentList> =
        withContext(Dispatchers.IO) {
            api.appointmentList(
                RequestAppointmentList(
                    SPUtil.getToken(),
                    page
                )
            )
        }
    /**
     * Forwards the caller's RequestDispatch unchanged, and the return type is inferred from
     * api.dispatch. Any token must already be in the request.
     */
    suspend fun dispatch(request: RequestDispatch) =
        withContext(Dispatchers.IO) {
            api.dispatch(request)
        }
    /**
     * Builds the request from the current token and the project id only.
     */
    suspend fun grab(id: String) =
        withContext(Dispatchers.IO) {
            api.grab(
                RequestGrab(
                    SPUtil.getToken(),
                    id
                )
            )
        }
    /**
     * Forwards the caller's RequestExplore unchanged, like dispatch, without adding a token here.
     */
    suspend fun explore(request: RequestExplore) =
        withContext(Dispatchers.IO) {
            api.explore(request)
        }
    /**
     * RequestExploreCheck takes result before id and advice. Because id and advice are both
     * Strings, swapping them would compile yet send the remark as the project id.
     */
    suspend fun exploreCheck(id: String, result: Boolean, advice: String) =
        withContext(Dispatchers.IO) {
            api.exploreCheck(
                RequestExploreCheck(
                    SPUtil.getToken(),
                    result,
                    id,
                    advice
                )
            )
        }
    /**
     * Calls submitReport rather than an upload endpoint. fileList is sent as given, so an empty
     * list still reaches the server.
     */
    suspend fun uploadReport(id: String, fileList: List<UploadFile>) =
        withContext(Dispatchers.IO) {
            api.submitReport(
                RequestUploadReport(
                    SPUtil.getToken(),
                    id, fileList
                )
            )
        }
    /**
     * Uses the same argument layout as exploreCheck (token, result, id, advice) and carries the
     * same risk of silently swapping the two String fields.
     */
    suspend fun reportCheck(id: String, result: Boolean, advice: String) =
        withContext(Dispatchers.IO) {
            api.reportCheck(
                RequestReportCheck(
                    SPUtil.getToken(),
                    result,
                    id,
                    advice
                )
            )
        }

    /**
     * Returns ResponseCancelProject.
     */
    suspend fun cancelProject(id: String): BaseResponse<ResponseCancelProject> =
        withContext(Dispatchers.IO) {
            api.cancelProject(
                RequestCancelProject(
                    SPUtil.getToken(),
                    id
                )
            )
        }

    /**
     * Builds the same RequestCancelProject as cancelProject, so the payload is identical and only
     * the api endpoint differs.
     */
    suspend fun withdrawProject(id: String): BaseResponse<ResponseCancelProject> =
        withContext(Dispatchers.IO) {
            api.withdrawProject(
                RequestCancelProject(
                    SPUtil.getToken(),
                    id
                )
            )
        }

    suspend fun cancelExplore(id: String): BaseResponse<ResponseCancelExplore> =
        withContext(Dispatchers.IO) {
            api.cancelExplore(
                RequestCancelExplore(
                    SPUtil.getToken(),
                    id
                )
            )
        }

    /**
     * Sends only the token and groupId. The return type is inferred from api.joinGroup.
     */
    suspend fun joinGroup(groupId: String) =
        withContext(Dispatchers.IO) {
            api.joinGroup(
                JoinGroupRequest(
                    SPUtil.getToken(),
                    groupId
                )
            )
        }

    /**
     * Identifies the group by teamId together with the current token.
     */
    suspend fun deleteGroup(teamId: String): BaseResponse<ResponseDeleteGroup> =
        withContext(Dispatchers.IO) {
            api.deleteGroup(
                RequestDeleteGroup(
                    SPUtil.getToken(), teamId
                )
            )
        }

    suspend fun getGroupDetail(groupId: String): BaseResponse<TeamProjectDetailResponse> =
        withContext(Dispatchers.IO) {
            api.getGroupDetail(
                TeamProjectDetailRequest(
                    SPUtil.getToken(),
                    groupId
                )
            )
        }

    /**
     * Sends teamId before accId. Both are Strings, so their order must match RequestDeleteMember's
     * constructor.
     */
    suspend fun deleteMember(teamId: String, accId: String): BaseResponse<ResponseDeleteMember> =
        withContext(Dispatchers.IO) {
            api.deleteMember(
                RequestDeleteMember(
                    SPUtil.getToken(),
                    teamId,
                    accId
                )
            )
        }

    /**
     * Reuses RequestDeleteMember without an accId, so that field takes whatever default the class
     * declares.
     */
    suspend fun memberQuit(teamId: String): BaseResponse<ResponseDeleteMember> =
        withContext(Dispatchers.IO) {
            api.memberQuit(
                RequestDeleteMember(
                    SPUtil.getToken(),
                    teamId
                )
            )
        }

    /**
     * Parameters arrive as projectId then id, but the request is built with id before projectId.
     * All of these values are Strings, so this order must match RequestReportTask's constructor
     * exactly, or values land in the wrong fields.
     */
    suspend fun addReportTask(projectId: String, id: String, taskName: String, accId: String, startTime: String, endTime: String): BaseResponse<ReportTask> =
        withContext(Dispatchers.IO) {
            api.addReportTask(
                RequestReportTask(
                    SPUtil.getToken(),
                    id, projectId, taskName, accId, startTime, endTime
                )
            )
        }

    /**
     * Takes the task id as an Int, unlike the String ids used by most other methods here, and
     * returns a ReportTask.
     */
    suspend fun deleteReportTask(id: Int): BaseResponse<ReportTask> =
        withContext(Dispatchers.IO) {
            api.deleteReportTask(
                RequestReportDelete(
                    SPUtil.getToken(), id
                )
            )
        }

    /**
     * Replaces the file list for one task identified by an Int taskId. The list is sent as given,
     * so an empty list still goes out.
     */
    suspend fun updateReportTaskFile(taskId: Int, fileList: List<UploadFile>): BaseResponse<ReportTask> =
        withContext(Dispatchers.IO) {
            api.updateReportTaskFile(
                RequestUpdateTaskFile(
                    SPUtil.getToken(),
                    taskId,
                    fileList
                )
            )
        }

    /**
     * Forwards the caller's request to getUploadAttachment unchanged, so any token must already be
     * in the request.
     */
    suspend fun uploadAttachment(request: RequestUploadAttachment): BaseResponse<UploadAttachmentResponse> =
        withContext(Dispatchers.IO) {
            api.getUploadAttachment(request)
        }
}
