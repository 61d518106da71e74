/*
 * Loads the home screen's data for the UI and reports each result only through callbacks. Every
 * public method starts a coroutine in viewModelScope with safeLaunch, calls one repository, and
 * passes the result to executeResponse along with the caller's success and error callbacks. Any
 * failure caught by safeLaunch's second lambda goes to error with code -1 and a fixed message. The
 * four repositories are made once per ViewModel and shared by the methods. No other state is kept,
 * so the methods can be called in any order. Work still running is cancelled when the ViewModel is
 * cleared, and then neither callback fires.
 */
package com.obleren.wisdom.home.index.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.article.response.ArticleListResponse
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.dict.response.RegionResponse
import com.obleren.wisdom.data.api.main.response.MainItem
import com.obleren.wisdom.data.api.main.response.PublicInfo
import com.obleren.wisdom.data.api.main.response.ServiceItem
import com.obleren.wisdom.data.api.user.response.CensusResponse
import com.obleren.wisdom.data.repository.ArticleRepository
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.MainRepository
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * There are no constructor parameters, so the default ViewModelProvider factory can create this
 * class without a custom factory.
 */
class IndexViewModel : ViewModel() {

    /**
     * Used by both getArticleType and getAreaInfo.
     */
    private val dictRepository: DictRepository = DictRepository()

    private val articleRepository: ArticleRepository = ArticleRepository()

    /**
     * Backs the banner, service list and public info loads.
     */
    private val mainRepository: MainRepository = MainRepository()

    /**
     * Backs getUserInfo and getCensus.
     */
    private val userRepository: UserRepository = UserRepository()


    /**
     * 获取 首页   热点
     * @param success 成功回调
     * @param error 失败回调
     */
    fun getArticleType(
        success: (DictResponse?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // executeResponse also receives error, so a caller may get error from the response path as
        // well as the -1 code from the catch lambda below.
        viewModelScope.safeLaunch({
            val result = dictRepository.getIndexArticleType()
            result.executeResponse(success, error)
        }, { e ->
            error.invoke(-1, "网络异常")
        })
    }


    /**
     * 获取 首页   热点 列表
     * @param success 成功回调
     * @param error 失败回调
     */
    fun getArticleList(
        type: String,
        currentPage: Int,
        provinceId: Int,
        cityId: Int,
        success: (ArticleListResponse?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // The type, page and region filters are forwarded unchanged, so any range checks must
            // be done by the caller or the repository.
            val result = articleRepository.getIndexArticleList(type, currentPage, provinceId, cityId)
            result.executeResponse(success, error)
        }, { e ->
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 获取 首页  banner
     * @param success 成功回调
     * @param error 失败回调
     */
    fun getBanners(success: (List<MainItem>?) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch({
            val result = mainRepository.getBanners()
            result.executeResponse(success, error)
        }, { e ->
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 获取 服务列表
     * @param parentId 父级 id
     * @param success 成功回调
     * @param error 失败回调
     */
    fun getServiceList(
        parentId: Int,
        success: (List<ServiceItem>?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({

            // parentId decides which group of services is fetched.
            val result = mainRepository.getServiceList(parentId)
            result.executeResponse(success, error)
        }, { e ->
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 获取 公共信息
     * @param success 成功回调
     * @param error 失败回调
     */
    fun getInfoList(success: (List<PublicInfo>?) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch({

            val result = mainRepository.getInfoList()
            result.executeResponse(success, error)
        }, { e ->
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * Delivers the current user's profile to success.
     */
    fun getUserInfo(success: (User?) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch({
            val result = userRepository.getUserInfo()
            result.executeResponse(success, error)
        }, { e ->
            error.invoke(-1, "网络异常")
        })
    }

    // 首页 统计
    fun getCensus(success: (CensusResponse?) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch({
            val result = userRepository.getCensus()
            result.executeResponse(success, error)
        }, { e ->
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 获取 行政区域
     * @param success 成功回调
     * @param error 失败回调
     */
    fun getAreaInfo(
        success: (List<RegionResponse?>?) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // The element type is RegionResponse?, so success must handle null entries as well as
            // a null list.
            val result = dictRepository.getAreaInfo()
            result.executeResponse(success, error)
        }, { e ->
            error.invoke(-1, "网络异常")
        })
    }
}
