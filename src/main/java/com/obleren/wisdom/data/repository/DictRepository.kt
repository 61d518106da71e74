/*
 * Fetches lookup lists by sending a DictRequest with a fixed type key to DictApi.dict, plus one
 * area-info call through DictApi.getAreaInfo. Every suspend method switches to Dispatchers.IO and
 * returns the API result unchanged, so callers can invoke them from the main thread. The only
 * shared state is the lazily created API instance, and no call order is needed.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.dict.DictApi
import com.obleren.wisdom.data.api.dict.request.DictRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DictRepository {
    /**
     * Built on the first method call rather than at construction, so creating a DictRepository
     * does not touch RetrofitFactory; later calls reuse the same instance.
     */
    private val api by lazy { RetrofitFactory.createApi(DictApi::class.java) }

    /**
     * 行业类型
     */
    suspend fun getIndustryType() = withContext(Dispatchers.IO) {
        // The return type is inferred from api.dict, so changing that signature changes the result
        // type of every method here that calls it.
        api.dict(
            DictRequest("industry_type")
        )
    }

    /**
     * 文章类型
     */
    suspend fun getIndexArticleType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("zc_article_info")
        )
    }

    /**
     * 主题类型
     */
    suspend fun getTopicType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("zc_topic_type")
        )
    }

    /**
     * 建筑性质(房产信息采集)
     */
    suspend fun getBuildType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("hp_build_nature")
        )
    }

    /**
     * 行业类型(房产信息采集)
     */
    suspend fun getHPIndustryType() = withContext(Dispatchers.IO) {
        // Sends the same industry_type key as getIndustryType, so both return the same list;
        // editing one key leaves the other unchanged.
        api.dict(
            DictRequest("industry_type")
        )
    }

    /**
     * 项目分类(房产信息采集)
     */
    suspend fun getProjectType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("hp_proj_type")
        )
    }

    /**
     * 项目状态(房产信息采集)
     */
    suspend fun getProjectState() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("hp_proj_status")
        )
    }

    /**
     * 上报类型(房产信息采集)
     */
    suspend fun getReportType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("hp_proj_reporting_type")
        )
    }

    /**
     * 获取区域信息
     */
    suspend fun getAreaInfo() = withContext(Dispatchers.IO) {
        // Unlike the others, this calls getAreaInfo with a plain BaseRequest that carries no type
        // key.
        api.getAreaInfo(
            BaseRequest()
        )
    }

    /**
     * 建筑性质(施工项目安全)
     */
    suspend fun getSafetyBuildType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("ap_build_nature")
        )
    }

    /**
     * 评价类型(施工项目安全)
     */
    suspend fun getEvaluateType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("ap_evaluation_type")
        )
    }

    /**
     * 风险因子(施工项目安全)
     */
    suspend fun getRiskFactor() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("ap_risk_factor")
        )
    }

    /**
     * 项目状态(施工项目安全)
     */
    suspend fun getSafetyProjectState() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("ap_proj_status")
        )
    }

    /**
     * 检测类型
     */
    suspend fun getDetectType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("ets_detect_type")
        )
    }


    /**
     * 举报人类型
     */
    suspend fun getReportPersonType() = withContext(Dispatchers.IO) {
        api.dict(
            DictRequest("sys_complain_type")
        )
    }
}
