/*
 * Holds the data and actions for a project detail screen. getDetail fetches one project through
 * EnvironmentRepository and spreads the response across many MediatorLiveData fields for the UI to
 * observe. The other methods each send one request and report the outcome through callbacks, not
 * LiveData. Every request runs in viewModelScope through safeLaunch. A thrown failure reaches the
 * error callback as code -1 with a fixed network-error message. A server-side failure reaches the
 * same callback with the server's own code and message.
 */
package com.obleren.wisdom.ui.project.vm.envitonment

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ProgressItem
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.ResponseCancelExplore
import com.obleren.wisdom.data.api.project.response.ResponseCancelProject
import com.obleren.wisdom.data.api.project.response.SurveyData
import com.obleren.wisdom.data.api.project.response.environment.HpProjectVo
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class HpProjectDetailViewModel : ViewModel() {

    /**
     * Each ViewModel instance builds its own repository, and every request in this class goes
     * through it.
     */
    val repository = EnvironmentRepository()

    val projectInfo = MediatorLiveData<HpProjectVo>()
    val surveyData = MediatorLiveData<SurveyData>()
    val projectProcess = MediatorLiveData<List<ProgressItem>>()
    val reportFileList = MediatorLiveData<List<UploadFile>>()
    val reportTaskList = MediatorLiveData<List<ReportTask>>()
    val showLoading = MediatorLiveData<Boolean>()

    /**
     * getDetail is the only method here that writes these lists. Each list comes from the field of
     * the same meaning in surveyData, except draftList, which is read from hpProjectVo.
     */
    val areaPlanList = MediatorLiveData<List<UploadFile>>()
    val businessLicenceList = MediatorLiveData<List<UploadFile>>()
    val commitmentList = MediatorLiveData<List<UploadFile>>()
    val contractList = MediatorLiveData<List<UploadFile>>()
    val emissionList = MediatorLiveData<List<UploadFile>>()
    val envQualityList = MediatorLiveData<List<UploadFile>>()
    val environmentList = MediatorLiveData<List<UploadFile>>()
    val factoryDistList = MediatorLiveData<List<UploadFile>>()
    val geoLocationList = MediatorLiveData<List<UploadFile>>()
    val invoiceList = MediatorLiveData<List<UploadFile>>()
    val issueList = MediatorLiveData<List<UploadFile>>()
    val landCertList = MediatorLiveData<List<UploadFile>>()
    val livePictureList = MediatorLiveData<List<UploadFile>>()
    val materialsList = MediatorLiveData<List<UploadFile>>()
    val otherAttachList = MediatorLiveData<List<UploadFile>>()
    val pollutionList = MediatorLiveData<List<UploadFile>>()
    val productList = MediatorLiveData<List<UploadFile>>()
    val propertyCertList = MediatorLiveData<List<UploadFile>>()
    val protectedObjList = MediatorLiveData<List<UploadFile>>()
    val rectPlanList = MediatorLiveData<List<UploadFile>>()
    val wasteList = MediatorLiveData<List<UploadFile>>()
    val workshopList = MediatorLiveData<List<UploadFile>>()
    val draftList = MediatorLiveData<List<UploadFile>>()

    //获取项目详情
    fun getDetail(id: String, error: (Int, String) -> Unit) {
        // The first lambda does the request. The second receives whatever it throws, so one
        // failure handler covers both the repository call and the LiveData updates.
        viewModelScope.safeLaunch({
            repository.getProjectDetail(id).executeResponse({
                // When the response data is null, nothing is assigned, and observers keep any
                // values from an earlier load.
                it?.let {
                    // 项目基本信息
                    projectInfo.value = it.hpProjectVo
                    // 项目勘测信息
                    surveyData.value = it.surveyData
                    //项目进展
                    projectProcess.value = it.hpProgressList
                    //资料信息
                    draftList.value = it.hpProjectVo.draftContractList
                    //报告
                    reportFileList.value = it.reportFileList
                    // 总报告
                    reportTaskList.value = it.reportTaskList
                    // 已上传文件列表信息
                    contractList.value = it.surveyData.contractList
                    // These assignments use the .value setter rather than postValue, so this block
                    // must run on the main thread or LiveData throws.
                    invoiceList.value = it.surveyData.invoiceList
                    commitmentList.value = it.surveyData.commitmentList
                    businessLicenceList.value = it.surveyData.businessLicenceList
                    emissionList.value = it.surveyData.emissionList
                    landCertList.value = it.surveyData.landCertList
                    propertyCertList.value = it.surveyData.propertyCertList
                    environmentList.value = it.surveyData.environmentList
                    wasteList.value = it.surveyData.wasteList
                    productList.value = it.surveyData.productList
                    materialsList.value = it.surveyData.materialsList
                    otherAttachList.value = it.surveyData.otherAttachList
                    envQualityList.value = it.surveyData.envQualityList
                    protectedObjList.value = it.surveyData.protectedObjList
                    // Source and target names differ here: issueList reads issuesList, and
                    // pollutionList reads pollutantList. Keep this pairing if either side is
                    // renamed.
                    issueList.value = it.surveyData.issuesList
                    pollutionList.value = it.surveyData.pollutantList
                    rectPlanList.value = it.surveyData.rectPlanList
                    geoLocationList.value = it.surveyData.geoLocationList
                    areaPlanList.value = it.surveyData.areaPlanList
                    factoryDistList.value = it.surveyData.factoryDistList
                    workshopList.value = it.surveyData.workshopList
                    livePictureList.value = it.surveyData.livePictureList
                }
            }, error)
        }, {
            // The throwable's message may be null, and the empty-string prefix turns that into the
            // text "null" instead of failing.
            Log.e("---", "" + it.message)
            it.printStackTrace()
            error(-1, "网络异常")
        })
    }

    //项目抢单
    fun grab(
        id: String, success: (data: Any?) -> Unit, error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // The success data is passed through untyped as Any?, so callers must cast it
            // themselves.
            repository.grab(id).executeResponse(success, error)
        }, {
            error(-1, "网络异常")
        })
    }


    //项目取消
    fun cancelProject(
        id: String, success: (data: ResponseCancelProject) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // Cancelling and withdrawing share the ResponseCancelProject result type but call
            // different repository methods.
            repository.cancelProject(id).executeResponse(success, error)
        }, {
            error(-1, "网络异常")
        })
    }
    //项目撤回
    fun withdrawProject(
        id: String, success: (data: ResponseCancelProject) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            repository.withdrawProject(id).executeResponse(success, error)
        }, {
            error(-1, "网络异常")
        })
    }

    //取消探勘
    fun cancelExplore(
        id: String, success: (data: ResponseCancelExplore) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            repository.cancelExplore(id).executeResponse(success, error)
        }, {
            // Only this failure handler and the one in getDetail print the stack trace. The others
            // report code -1 without logging.
            it.printStackTrace()
            error(-1, "网络异常")
        })
    }

    //加入群聊
    fun joinGroup(groupId: String,success: () -> Unit, error: (code: Int, msg: String) -> Unit) {
        viewModelScope.safeLaunch({
            // Unlike the other methods, this one checks the result itself instead of using
            // executeResponse. Only code 200 counts as success, and success receives no data. Any
            // other code, for example 500, calls error(500, msg) with the server's message.
            repository.joinGroup(groupId).run {
                if (code == 200) {
                    success()
                } else {
                    error(code, msg)
                }
            }
        }, {
            // A thrown failure here also reports -1, so callers cannot tell a network failure from
            // a server code through this value alone.
            error(-1, "网络异常")
        })
    }

}
