/*
 * Runs each remote call of SafetyApi as a suspending function on Dispatchers.IO, so callers on the
 * main thread can await network results without blocking. Most methods build a request object from
 * their arguments plus the token read from SPUtil at call time, while a few pass a request the
 * caller built through unchanged. The only state is the api instance, created on first use and
 * shared by every method of one repository. No try/catch appears here, so any exception thrown by
 * the api reaches the caller of the suspending method.
 */
package com.obleren.wisdom.data.repository.project

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.chat.request.JoinGroupRequest
import com.obleren.wisdom.data.api.chat.request.RequestDeleteGroup
import com.obleren.wisdom.data.api.chat.request.RequestDeleteMember
import com.obleren.wisdom.data.api.chat.request.TeamProjectDetailRequest
import com.obleren.wisdom.data.api.file.request.RequestUploadAttachment
import com.obleren.wisdom.data.api.project.api.SafetyApi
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
import com.obleren.wisdom.data.api.project.request.safety.ApCheckPriceRequest
import com.obleren.wisdom.data.api.project.request.safety.SafetyProjectBudgetRequest
import com.obleren.wisdom.data.api.project.response.MainInfoResponse
import com.obleren.wisdom.data.api.project.response.ProcessProjectResponse
import com.obleren.wisdom.data.api.project.response.safety.ApProjectDetailResponse
import com.obleren.wisdom.data.api.project.response.safety.SafetyProjectBudgetResponse
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafetyRepository{

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls from different coroutines
     * still create a single SafetyApiProvider for this repository.
     */
    val api : SafetyApi by lazy {
        SafetyApiProvider()
    }

    /**
     * The request goes to the api exactly as given, so the caller has to fill in the token and
     * every other field itself.
     */
    suspend fun budget(request: SafetyProjectBudgetRequest) : BaseResponse<SafetyProjectBudgetResponse> = withContext(Dispatchers.IO){
        api.apProjectBudget(request)
    }

    /**
     * No return type is declared, so the result type is whatever api.changeBudget returns, and a
     * change there changes this method's type for every caller.
     */
    suspend fun changeBudget(request: SafetyProjectBudgetRequest) = withContext(Dispatchers.IO){
        api.changeBudget(request)
    }

    /**
     * SPUtil.token is read on each call rather than cached, so a token that changes after login is
     * used from the next call on.
     */
    suspend fun getMainInfo(page : Int) : BaseResponse<MainInfoResponse> = withContext(Dispatchers.IO){
        api.getMainInfo(MainInfoRequest(SPUtil.token,page))
    }

    /**
     * ProcessProjectRequest takes page before the filters, in the order token, page, name, type,
     * state, which differs from this method's parameter order.
     */
    suspend fun getProcessProject(name : String,type : String,state : String,page: Int) : BaseResponse<ProcessProjectResponse> = withContext(Dispatchers.IO){
        api.getProcessProject(ProcessProjectRequest(SPUtil.token,page,name,type,state))
    }

    suspend fun getProjectDetail(id : String) : BaseResponse<ApProjectDetailResponse> = withContext(Dispatchers.IO){
        api.getProjectDetail(ProjectDetailRequest(SPUtil.token,id))
    }

    /**
     * The request constructor takes result before price, unlike this method's parameters, and its
     * last argument is always false for calls made from here.
     */
    suspend fun checkPrice(id : String,price : Double,result : Boolean, advice : String) = withContext(Dispatchers.IO){
        api.checkPrice(ApCheckPriceRequest(SPUtil.token,id,result, price, advice, false))
    }

    /**
     * This method and the eight list methods after it differ only in the module code string sent
     * to getProjectByModule; this one sends "2" with the requested page.
     */
    suspend fun getContractProject(page:Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"2",page))
    }

    suspend fun getWaitDispatchProject(page:Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"4",page))
    }

    suspend fun getCheckPriceProject(page:Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"1",page))
    }

    suspend fun getExploreProject(page:Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"6",page))
    }

    suspend fun getExploreCheckProject(page:Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"7",page))
    }

    suspend fun getReportProject(page: Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"8",page))
    }

    suspend fun getReportCheckProject(page: Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"9",page))
    }

    suspend fun getReportBrowseProject(page: Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"10",page))
    }

    suspend fun getAllTaskProject(page: Int) = withContext(Dispatchers.IO){
        api.getProjectByModule(RequestProjectByModule(SPUtil.token,"11",page))
    }

    /**
     * Unlike the module lists, this uses the public-project endpoint and forwards regionId and
     * projectType unchanged as filters.
     */
    suspend fun getGrabProject(page: Int, regionId: String, projectType: String) = withContext(Dispatchers.IO){
        api.getPublicProject(RequestPublicProject(SPUtil.token,page,regionId,projectType))
    }

    /**
     * Drafts and signed contracts share one endpoint and are told apart by the fourth argument,
     * "0" here and "1" in uploadContract; the two trailing arguments are omitted, so the
     * constructor's defaults fill them.
     */
    suspend fun uploadDraft(id: String,fileList:List<UploadFile>,contractPrice : Double) = withContext(Dispatchers.IO){
        api.uploadContract(RequestUploadContract(SPUtil.token,id,fileList,"0",contractPrice))
    }

    suspend fun uploadContract(id: String,fileList:List<UploadFile>,contractPrice : Double,customerCellPhone : String) = withContext(Dispatchers.IO){
        // An empty string fills the sixth argument so that customerCellPhone can be passed
        // positionally as the seventh.
        api.uploadContract(RequestUploadContract(SPUtil.token,id,fileList,"1",contractPrice,"",customerCellPhone))
    }

    /**
     * The time is forwarded as the caller's string without parsing, so its format is whatever the
     * caller supplies.
     */
    suspend fun appointment(id: String, name : String,phone : String,address : String,time : String) = withContext(Dispatchers.IO){
        api.appointment(RequestAppointment(SPUtil.token,id,name,phone,address,time))
    }

    suspend fun appointmentList(page: Int) = withContext(Dispatchers.IO){
        api.appointmentList(RequestAppointmentList(SPUtil.token,page))
    }

    /**
     * Pass-through: the caller-built RequestDispatch, including its token, is sent unchanged.
     */
    suspend fun dispatch(request : RequestDispatch) = withContext(Dispatchers.IO){
        api.dispatch(request)
    }

    suspend fun grab(id: String) = withContext(Dispatchers.IO){
        api.grab(RequestGrab(SPUtil.token,id))
    }

    /**
     * Pass-through like dispatch; this method adds no token or other field.
     */
    suspend fun explore(request: RequestExplore) = withContext(Dispatchers.IO){
        api.explore(request)
    }

    suspend fun exploreCheck(id: String,result : Boolean,advice : String) = withContext(Dispatchers.IO){
        // RequestExploreCheck takes result before id, the reverse of this method's parameters;
        // reportCheck below follows the same order.
        api.exploreCheck(RequestExploreCheck(SPUtil.token,result,id,advice))
    }

    suspend fun uploadReport(id: String,fileList:List<UploadFile>) = withContext(Dispatchers.IO){
        api.submitReport(RequestUploadReport(SPUtil.token,id,fileList))
    }

    suspend fun reportCheck(id: String,result : Boolean,advice : String) = withContext(Dispatchers.IO){
        api.reportCheck(RequestReportCheck(SPUtil.token,result,id,advice))
    }

    suspend fun cancelProject(id : String) = withContext(Dispatchers.IO){
        api.cancelProject(RequestCancelProject(SPUtil.token,id))
    }

    /**
     * Sends the same RequestCancelProject as cancelProject but to a different api method, so only
     * the endpoint separates withdrawing from cancelling.
     */
    suspend fun withdrawProject(id : String) = withContext(Dispatchers.IO){
        api.withdrawProject(RequestCancelProject(SPUtil.token,id))
    }

    suspend fun cancelExplore(id : String) = withContext(Dispatchers.IO){
        api.cancelExplore(RequestCancelExplore(SPUtil.token,id))
    }

    suspend fun joinGroup(groupId : String) = withContext(Dispatchers.IO){
        api.joinGroup(JoinGroupRequest(SPUtil.token,groupId))
    }

    suspend fun deleteGroup(teamId : String) = withContext(Dispatchers.IO){
        api.deleteGroup(RequestDeleteGroup(SPUtil.token,teamId))
    }

    suspend fun getGroupDetail(groupId : String) = withContext(Dispatchers.IO){
        api.getGroupDetail(TeamProjectDetailRequest(SPUtil.token,groupId))
    }

    suspend fun deleteMember(teamId : String,accId : String) = withContext(Dispatchers.IO){
        api.deleteMember(RequestDeleteMember(SPUtil.token,teamId,accId))
    }

    suspend fun memberQuit(teamId : String) = withContext(Dispatchers.IO){
        // Reuses RequestDeleteMember without an accId, so the constructor's default for that field
        // is sent.
        api.memberQuit(RequestDeleteMember(SPUtil.token,teamId))
    }

    suspend fun addReportTask(projectId: String,id: String,taskName: String,accId:String,startTime:String,endTime:String) = withContext(Dispatchers.IO){
        // The request takes id before projectId, the reverse of this method's parameters; a call
        // site that swaps them would store each value in the other's field.
        api.addReportTask(RequestReportTask(SPUtil.token,id,projectId, taskName,accId,startTime,endTime))
    }

    /**
     * Report task ids are Int here and in updateReportTaskFile, whereas project ids elsewhere in
     * this class are Strings.
     */
    suspend fun deleteReportTask(id : Int) = withContext(Dispatchers.IO){
        api.deleteReportTask(RequestReportDelete(SPUtil.token,id))
    }

    suspend fun updateReportTaskFile(taskId: Int,fileList:List<UploadFile>) = withContext(Dispatchers.IO){
        api.updateReportTaskFile(RequestUpdateTaskFile(SPUtil.token,taskId,fileList))
    }

    /**
     * Pass-through to getUploadAttachment with the caller's request unchanged; no token is added
     * here.
     */
    suspend fun uploadAttachment(request: RequestUploadAttachment) = withContext(Dispatchers.IO){
        api.getUploadAttachment(request)
    }
}
