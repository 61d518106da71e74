/*
 * Supports a profile-completion screen: it uploads a face image or a batch of files, then submits
 * identity, region and certificate data. Each operation runs in viewModelScope and passes its
 * outcome to success and error callbacks supplied by the caller. The uploads toggle showProgress
 * and set showFileName as status text. Submission uses the base class's loading state instead.
 */
package com.obleren.wisdom.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.base.BaseViewModel
import com.obleren.wisdom.data.api.file.response.SingleUploadResponse
import com.obleren.wisdom.data.api.user.request.InformationCompleteRequest
import com.obleren.wisdom.data.repository.FileRepository
import com.obleren.wisdom.data.repository.Task
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch
import java.io.File
import kotlinx.coroutines.launch

class TechniqueCompleteViewModel:BaseViewModel() {
    private val repository by lazy { UserRepository() }
    private val fileRepository by lazy { FileRepository() }

    val showProgress = MutableLiveData(false)
    val showFileName = MutableLiveData("")


    fun uploadFace(file:File, success: (SingleUploadResponse) -> Unit,error: (Int, String) -> Unit){
        // If the coroutine throws, the second lambda hides progress and reports code -1 with a
        // fixed network-error message. Otherwise the response goes to executeResponse together
        // with both callbacks.
        viewModelScope.safeLaunch({
            showProgress.value = true
            showFileName.value = "正在上传身份证信息"
            val response = fileRepository.uploadFile("face", file)
            showProgress.value = false
            executeResponse(response, success, error)
        }, {
            showProgress.value = false
            error(-1, "网络异常")
        })
    }

    fun uploadFiles(files:List<Task>, success: (Map<String,SingleUploadResponse>) -> Unit,error: (String) -> Unit){
        // Results are keyed by task name, so tasks that share a name keep only the last result
        // that arrives.
        val resultList = mutableMapOf<String,SingleUploadResponse>()
        // Progress is turned on before the coroutine starts. Only the completion or error callback
        // turns it off.
        showProgress.value = true
        viewModelScope.launch {
            fileRepository.multiUploadFile(files,{
                // The status text is overwritten each time a task starts, so it always names the
                // most recent one.
                showFileName.value = "正在上传${it.name}"
            },{task, result ->
                resultList[task.name] = result
            },{
                showProgress.value = false
                success(resultList)
            },{msg ->
                error(msg)
                showProgress.value = false
            })
        }
    }

    fun submit(module:String, status:String, name:String, idCard:String,area:Int, frontImg:Long, backImg:Long,
               face:Long, cert1:Long, cert2:Long, enterpriseId:String,success: (User) -> Unit,error: (Int, String) -> Unit){
        // A certificate ID of 0 means none was given and is left out. For example, cert1=5 and
        // cert2=0 give [5].
        val certs = arrayListOf<Long>()
        if (cert1 != 0L){
            certs.add(cert1)
        }
        if (cert2 != 0L){
            certs.add(cert2)
        }
        viewModelScope.safeLaunch({
            showLoading()
            // The token is read inside the coroutine, so the stored value at launch time is the
            // one sent.
            val token = SPUtil.getToken()
            // omitted fields keep their default values
            val request = InformationCompleteRequest(token, facePic = face, idCardBackPic = backImg, idCardFontPic = frontImg,
                idCardNo = idCard, majorType = status, modular = module, realName = name, regionId = area, licenseList = certs,
                enterpriseId = enterpriseId)
            val response = repository.completeTechniqueInfo(request)
            hideLoading()
            executeResponse(response,success, error)
        }, {
            hideLoading()
            error(-1, "网络异常")
        })
    }
}
