/*
 * Retrofit service with two suspend POST calls that each send a request body and return a
 * BaseResponse wrapper, so both must be called from a coroutine.
 */
package com.obleren.wisdom.data.api.dict

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.dict.request.DictRequest
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.dict.response.RegionResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * <p>Title:DictApi</p>
 * <p>Description: 字典表 </p>
 */
interface DictApi {
    /**
     * Posts a dictionary code and gets back its items under children.
     */
    @POST("dict/query")
    suspend fun dict(@Body request: DictRequest): BaseResponse<DictResponse>

    /**
     * Takes a plain BaseRequest and returns region nodes that nest further nodes in children.
     */
    @POST("region/tree")
    suspend fun getAreaInfo(@Body request: BaseRequest):BaseResponse<List<RegionResponse>>

}
