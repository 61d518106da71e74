/*
 * Runs project, order, file and lookup-list requests as coroutines on viewModelScope, so the work
 * is tied to this view model's lifetime. Most methods follow one path: build a request (often with
 * the token from SPUtil), call a repository suspend function, then pass the response and both
 * callbacks to executeResponse. If the fallback lambda given to safeLaunch runs, it reports code
 * -1 with a fixed network message, and some methods add the failure's message to it. No method
 * returns data; callers get results only through their callbacks.
 */
package com.obleren.wisdom.ui.published.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.RegionResponse
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.publish_project.request.GetMyPublishedListRequest
import com.obleren.wisdom.data.api.publish_project.request.ModifyProjectRequest
import com.obleren.wisdom.data.api.publish_project.request.ProjectOperationRequest
import com.obleren.wisdom.data.api.publish_project.request.PublishProjectRequest
import com.obleren.wisdom.data.api.publish_project.response.MyPublishedListResponse
import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeResponse
import com.obleren.wisdom.data.api.publish_project.response.Record
import com.obleren.wisdom.data.repository.PublishProjectRepository
import com.obleren.wisdom.data.repository.StampRepository
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch
import kotlinx.coroutines.launch

class PublishProjectViewModel : ViewModel() {

    val showLoading = MutableLiveData<Boolean>()
    /**
     * Created lazily on first use, while stampRepository below is built along with the view model;
     * all calls in this class share each instance.
     */
    private val repository by lazy { PublishProjectRepository() }
    /**
     * Used only by deleteFile; every other call goes through repository.
     */
    private val stampRepository = StampRepository()

    /**
     * Sends the caller's request unchanged, so the caller must fill in the token and all fields;
     * unlike the id-based methods below, no token is added here.
     */
    fun publishProject(request: PublishProjectRequest, success: (data: Any?) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        viewModelScope.safeLaunch({
            val response = repository.publishProject(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }

    /**
     * 获取项目详情
     */
    fun getProjectDetail(id: Long, success: (data: Record) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        viewModelScope.safeLaunch({
            // The token is read inside the coroutine each time the method is called, so a token
            // changed between calls is picked up; the id alone selects the project.
            val request = ProjectOperationRequest(SPUtil.getToken(), id)
            val response = repository.getProjectDetail(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }

    /**
     * 修改项目
     */
    fun modifyProject(request: ModifyProjectRequest, success: (data: Any?) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        viewModelScope.safeLaunch({
            val response = repository.modifyProject(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }

    /**
     * 项目撤回
     */
    fun withdrawProject(id: Long, success: (data: Any?) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        viewModelScope.safeLaunch({
            val request = ProjectOperationRequest(SPUtil.getToken(), id)
            val response = repository.withdrawProject(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }

    /**
     * 取消发布项目
     */
    fun cancelProject(id: Long, success: (data: Any?) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        // Same shape as withdrawProject, but the fallback text has the failure's message appended;
        // in Kotlin a null message is concatenated as the text "null".
        viewModelScope.safeLaunch({
            val request = ProjectOperationRequest(SPUtil.getToken(), id)
            val response = repository.cancelProject(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常" + it.message) })
    }

    /**
     * 接单操作
     */
    fun grabProject(id: Long, success: (data: Any?) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        viewModelScope.safeLaunch({
            val request = ProjectOperationRequest(SPUtil.getToken(), id)
            val response = repository.grabProject(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常" + it.message) })
    }

    /**
     * 取消订单
     */
    fun cancelOrder(id: Long, success: (data: Any?) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        viewModelScope.safeLaunch({
            val request = ProjectOperationRequest(SPUtil.getToken(), id)
            val response = repository.cancelOrder(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常" + it.message) })
    }

    /**
     * 获取我发布的项目列表
     */
    fun getMyPublishedList(page: Long, projectName: String, status: String, success: (data: MyPublishedListResponse) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        viewModelScope.safeLaunch({
            // Page size is fixed at 10, and page is passed through as given, so the caller tracks
            // which page comes next; projectName and status go into the request unchanged.
            val request = GetMyPublishedListRequest(SPUtil.getToken(), projectName, status, page, 10)
            val response = repository.getMyPublishedList(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }

    fun getProjectList(
        page: Int,
        categoryId: Int,
        orderBy: String,
        success: (data: MyPublishedListResponse) -> Unit,
        error: (errorCode: Int, errorMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // Passes page, category and ordering straight to the repository with no request object
            // or token built here, yet the result has the same MyPublishedListResponse type as the
            // "my" lists.
            val response = repository.getProjectList(page, categoryId, orderBy)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }

    /**
     * 获取我的订单列表
     */
    fun getMyOrderList(page: Long, projectName: String, status: String, success: (data: MyPublishedListResponse) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit) {
        viewModelScope.safeLaunch({
            // Uses the same request type and page size as getMyPublishedList; only the repository
            // call differs, so both lists page in the same way.
            val request = GetMyPublishedListRequest(SPUtil.getToken(), projectName, status, page, 10)
            val response = repository.getMyOrderList(request)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }

    fun getProjectTypeList(success: (data: List<ProjectTypeResponse>) -> Unit, error: (errorCode: Int, errorMsg: String) -> Unit){
        viewModelScope.safeLaunch({
            // Takes no input; the repository's type list goes to success as a List.
            val response = repository.getProjectTypeList()
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }

    fun getRegion(success: (List<RegionResponse>) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch({
            val response = repository.getRegion()
            executeResponse(response, success, error)
        }, { error(-1, "网络异常") })
    }


    //删除文件
    fun deleteFile(url: String, id: String, success: ((file: Any?) -> Unit), error: ((errorCode: Int, errorMsg: String) -> Unit)) {
        viewModelScope.safeLaunch({
            // Both url and id are forwarded to stampRepository; as in cancelProject, the fallback
            // appends the failure's message.
            val response = stampRepository.deleteFile(url, id)
            executeResponse(response, success, error)
        }, { error(-1, "网络异常" + it.message) })
    }

    fun uploadFiles(files: List<UploadFile>, next: (UploadFile) -> Unit, success: (List<UploadFile>) -> Unit, error: (Int, String) -> Unit) {
        // Uses plain launch rather than safeLaunch, so no -1 fallback is attached here; all
        // reporting happens through next, success and error, which multiUploadFile receives
        // directly. next takes a single UploadFile, while success takes a list.
        viewModelScope.launch {
            repository.multiUploadFile(files, next, success, error)
        }
    }


}
