/*
 * Loads one safety-production project's detail into LiveData fields and runs one-shot project
 * actions that answer through callbacks instead. The screen reads the fields only after getDetail
 * has filled them all from a single response: project info, survey data, progress, report lists
 * and each survey attachment list. Every method launches in viewModelScope through safeLaunch.
 * Each one's second lambda reports a failure as error(-1, "网络异常"), so server errors and local
 * failures reach callers through the same (code, message) callback.
 */
package com.obleren.wisdom.ui.project.vm.safety

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ProgressItem
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.ResponseCancelExplore
import com.obleren.wisdom.data.api.project.response.ResponseCancelProject
import com.obleren.wisdom.data.api.project.response.SurveyData
import com.obleren.wisdom.data.api.project.response.safety.ApProjectVo
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.safeLaunch
import com.obleren.wisdom.util.extensions.executeResponse

/**
 * 安全生产项目详情
 */
class ApProjectDetailViewModel : ViewModel() {
    /**
     * Each ViewModel instance builds its own repository, and all six calls below go through it.
     */
    val repository = SafetyRepository()

    /**
     * No sources are ever added to these MediatorLiveData, so they act as plain holders written by
     * getDetail; observers see nothing until the first successful load.
     */
    val projectInfo = MediatorLiveData<ApProjectVo>()
    val surveyData = MediatorLiveData<SurveyData>()
    val projectProcess = MediatorLiveData<List<ProgressItem>>()
    val reportFileList = MediatorLiveData<List<UploadFile>>()
    val reportTaskList = MediatorLiveData<List<ReportTask>>()

    val showLoading = MediatorLiveData<Boolean>()

    // 草拟合同
    val draftList = MediatorLiveData<List<UploadFile>>()

    //查看文件
    val contractList = MediatorLiveData<List<UploadFile>>()
    /**
     * These survey attachment lists mirror SurveyData fields one-to-one and are written in
     * getDetail's survey block.
     */
    val invoiceList = MediatorLiveData<List<UploadFile>>()
    val commitmentList = MediatorLiveData<List<UploadFile>>()
    val businessLicenceList = MediatorLiveData<List<UploadFile>>()
    val emissionList = MediatorLiveData<List<UploadFile>>()
    val landCertList = MediatorLiveData<List<UploadFile>>()
    val propertyCertList = MediatorLiveData<List<UploadFile>>()
    val environmentList = MediatorLiveData<List<UploadFile>>()
    val wasteList = MediatorLiveData<List<UploadFile>>()
    val productList = MediatorLiveData<List<UploadFile>>()
    val materialsList = MediatorLiveData<List<UploadFile>>()
    val otherAttachList = MediatorLiveData<List<UploadFile>>()

    val envQualityList = MediatorLiveData<List<UploadFile>>()//环境质量现状
    val protectedObjList = MediatorLiveData<List<UploadFile>>()//环境保护目标
    val issueList = MediatorLiveData<List<UploadFile>>()//存在问题
    val pollutionList = MediatorLiveData<List<UploadFile>>()//污染物治理现状
    val rectPlanList = MediatorLiveData<List<UploadFile>>()//整改方案
    val geoLocationList = MediatorLiveData<List<UploadFile>>()//地理位置图
    val areaPlanList = MediatorLiveData<List<UploadFile>>()//区域规划图
    val factoryDistList = MediatorLiveData<List<UploadFile>>()//生产厂区布局图
    val workshopList = MediatorLiveData<List<UploadFile>>()//车间设备布局
    val livePictureList = MediatorLiveData<List<UploadFile>>()//现场照片

    /**
     * On a successful response each field is set with .value, which LiveData only allows on the
     * main thread. The error callback is handed to executeResponse unchanged for server-side
     * failures.
     */
    fun getDetail(id: String, error: (Int, String?) -> Unit) {
        viewModelScope.safeLaunch({
            executeResponse(repository.getProjectDetail(id), {
                // A null payload skips every update and fires no callback here, so the screen
                // keeps its previous values.
                it?.let { detail ->
                    projectInfo.value = detail.apProjectVo
                    surveyData.value = detail.surveyData
                    projectProcess.value = detail.apProgressList
                    // The draft contracts come from the project object, not from surveyData like
                    // the other file lists.
                    draftList.value = detail.apProjectVo.draftContractList
                    reportFileList.value = detail.reportFileList
                    reportTaskList.value = detail.reportTaskList

                    // The let call only scopes the survey object; it has no null check because
                    // there is no ?. before it.
                    detail.surveyData.let { survey ->
                        contractList.value = survey.contractList
                        invoiceList.value = survey.invoiceList
                        commitmentList.value = survey.commitmentList
                        businessLicenceList.value = survey.businessLicenceList
                        emissionList.value = survey.emissionList
                        landCertList.value = survey.landCertList
                        propertyCertList.value = survey.propertyCertList
                        environmentList.value = survey.environmentList
                        wasteList.value = survey.wasteList
                        productList.value = survey.productList
                        materialsList.value = survey.materialsList
                        otherAttachList.value = survey.otherAttachList
                        envQualityList.value = survey.envQualityList
                        protectedObjList.value = survey.protectedObjList
                        // Names differ here: issueList is filled from issuesList and pollutionList
                        // from pollutantList.
                        issueList.value = survey.issuesList
                        pollutionList.value = survey.pollutantList
                        rectPlanList.value = survey.rectPlanList
                        geoLocationList.value = survey.geoLocationList  //地理位置图
                        areaPlanList.value = survey.areaPlanList  //区域规划图
                        factoryDistList.value = survey.factoryDistList  //生产厂区布局图
                        workshopList.value = survey.workshopList  //车间设备布局
                        livePictureList.value = survey.livePictureList  //现场照片
                    }
                }
            }, error)
        }, {
            // The stack trace is printed before the generic -1 error goes to the caller.
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }

    /*抢单*/
    fun grab(id: String, success: (v: Any?) -> Unit, error: (Int, String?) -> Unit) {
        viewModelScope.safeLaunch({
            // The success payload is passed through untyped as Any?, so callers must not rely on
            // its shape.
            executeResponse(repository.grab(id), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * This cancels the whole project; the result is typed as ResponseCancelProject, the same type
     * withdrawProject returns.
     */
    fun cancelProject(
        id: String, success: (ResponseCancelProject) -> Unit, error: (Int, String?) -> Unit
    ) {
        viewModelScope.safeLaunch({
            executeResponse(repository.cancelProject(id), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /*撤回项目*/
    fun withdrawProject(
        id: String, success: (ResponseCancelProject) -> Unit, error: (Int, String?) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // This shares cancelProject's response type, so one success handler can serve both
            // calls.
            executeResponse(repository.withdrawProject(id), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * Works like cancelProject but returns ResponseCancelExplore, and it also prints the stack
     * trace on failure.
     */
    fun cancelExplore(
        id: String, success: (ResponseCancelExplore) -> Unit, error: (Int, String?) -> Unit
    ) {
        viewModelScope.safeLaunch({
            executeResponse(repository.cancelExplore(id), success, error)
        }, {
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }

    /*加入群聊*/
    fun joinGroup(groupId: String, success: () -> Unit, error: (code: Int, msg: String?) -> Unit) {
        // This skips executeResponse and checks the code itself, and success receives no payload.
        viewModelScope.safeLaunch({
            val response = repository.joinGroup(groupId)
            // Only exactly 200 counts as success; any other code, including other 2xx values, goes
            // to error together with the server's msg.
            if (response.code == 200) {
                success.invoke()
            } else {
                error.invoke(response.code, response.msg)
            }
        }, {
            // The -1 code here tells a local failure apart from the server codes forwarded in the
            // else branch above.
            error.invoke(-1, "网络异常")
        })
    }
}
