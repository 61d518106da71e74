/*
 * Holds the survey attachment lists of one project's exploration form, loads them from the server
 * and sends them back. getDetail asks one of two repositories for the project detail and copies
 * the 21 lists in its surveyData into 21 LiveData fields that the screen observes and can change.
 * explore reads the current value of each field and posts all of them in one RequestExplore. Both
 * methods pick the safety repository when isHpProject is false and the environment repository when
 * it is true. Calling explore before getDetail has filled the fields sends empty lists.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.request.RequestExplore
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.environment.HpProjectDetailResponse
import com.obleren.wisdom.data.api.project.response.safety.ApProjectDetailResponse
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ExploreEnterViewModel : ViewModel() {
    private val environmentRepository = EnvironmentRepository()
    private val safetyRepository = SafetyRepository()
    /**
     * Each field matches the surveyData field of the same name, except issueList and
     * pollutionList. explore passes the fields to RequestExplore by position in this order.
     */
    val contractList = MediatorLiveData<List<UploadFile>>()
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
    val envQualityList = MediatorLiveData<List<UploadFile>>()
    val protectedObjList = MediatorLiveData<List<UploadFile>>()
    val issueList = MediatorLiveData<List<UploadFile>>()
    val pollutionList = MediatorLiveData<List<UploadFile>>()
    val rectPlanList = MediatorLiveData<List<UploadFile>>()
    val geoLocationList = MediatorLiveData<List<UploadFile>>()
    val areaPlanList = MediatorLiveData<List<UploadFile>>()
    val factoryDistList = MediatorLiveData<List<UploadFile>>()
    val workshopList = MediatorLiveData<List<UploadFile>>()
    val livePictureList = MediatorLiveData<List<UploadFile>>()

    val error = MediatorLiveData<String>()
    val loading = MediatorLiveData<Boolean>()

    /**
     * Loads the detail and fills the lists. Failures go to the caller's callback as a code and a
     * message.
     */
    fun getDetail(id: String, isHpProject: Boolean, error: (Int, String) -> Unit) {
        // Every way out of the launch sets this back to false: a normal response, a server error
        // and a thrown exception.
        loading.value = true
        viewModelScope.safeLaunch({
            val response = if (!isHpProject) {
                safetyRepository.getProjectDetail(id)
            } else {
                environmentRepository.getProjectDetail(id)
            }
            response.executeResponse({
                loading.value = false
                // A null body clears loading but leaves every list as it was.
                if (it != null) {
                    val surveyData =
                        if (isHpProject) (it as HpProjectDetailResponse).surveyData else (it as ApProjectDetailResponse).surveyData
                    contractList.value = surveyData.contractList
                    invoiceList.value = surveyData.invoiceList
                    commitmentList.value = surveyData.commitmentList
                    businessLicenceList.value = surveyData.businessLicenceList
                    emissionList.value = surveyData.emissionList
                    landCertList.value = surveyData.landCertList
                    propertyCertList.value = surveyData.propertyCertList
                    environmentList.value = surveyData.environmentList
                    wasteList.value = surveyData.wasteList
                    productList.value = surveyData.productList
                    materialsList.value = surveyData.materialsList
                    envQualityList.value = surveyData.envQualityList
                    protectedObjList.value = surveyData.protectedObjList
                    // The source field names differ here: issuesList goes to issueList and
                    // pollutantList goes to pollutionList.
                    issueList.value = surveyData.issuesList
                    pollutionList.value = surveyData.pollutantList
                    rectPlanList.value = surveyData.rectPlanList
                    geoLocationList.value = surveyData.geoLocationList
                    areaPlanList.value = surveyData.areaPlanList
                    factoryDistList.value = surveyData.factoryDistList
                    workshopList.value = surveyData.workshopList
                    livePictureList.value = surveyData.livePictureList
                }
            }, { code, msg ->
                loading.value = false
                // Here error is the function's callback parameter, which hides the error LiveData
                // field inside this method.
                error.invoke(code, msg)
            })
        }, {
            loading.value = false
            // Code -1 with a fixed message marks a local failure in the call, as opposed to a code
            // sent by the server.
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * Sends the current form state. When publish is true the request asks for it to be published,
     * otherwise only saved. Unlike getDetail, this method never changes loading.
     */
    fun explore(
        id: String,
        publish: Boolean,
        isHpProject: Boolean,
        success: (Any?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // A field that was never set turns into an empty list, so no list argument is null. For
        // example, if getDetail was never called, all 21 lists are sent empty.
        val explore = RequestExplore(
            SPUtil.token,
            id,
            publish,
            contractList.value ?: emptyList(),
            invoiceList.value ?: emptyList(),
            commitmentList.value ?: emptyList(),
            businessLicenceList.value ?: emptyList(),
            emissionList.value ?: emptyList(),
            landCertList.value ?: emptyList(),
            propertyCertList.value ?: emptyList(),
            environmentList.value ?: emptyList(),
            wasteList.value ?: emptyList(),
            productList.value ?: emptyList(),
            materialsList.value ?: emptyList(),
            envQualityList.value ?: emptyList(),
            protectedObjList.value ?: emptyList(),
            issueList.value ?: emptyList(),
            pollutionList.value ?: emptyList(),
            rectPlanList.value ?: emptyList(),
            geoLocationList.value ?: emptyList(),
            areaPlanList.value ?: emptyList(),
            factoryDistList.value ?: emptyList(),
            workshopList.value ?: emptyList(),
            livePictureList.value ?: emptyList()
        )
        // The result goes straight to the caller's callbacks: success gets the response data, and
        // error gets the server's code and message.
        viewModelScope.safeLaunch({
            val response = if (!isHpProject) {
                safetyRepository.explore(explore)
            } else {
                environmentRepository.explore(explore)
            }
            response.executeResponse(success, error)
        }, {
            // This mirrors getDetail: a thrown exception is reported as -1 with the same fixed
            // message.
            error.invoke(-1, "网络异常")
        })
    }
}
