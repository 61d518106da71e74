/*
 * Declares two Retrofit calls that each POST their request object as the body and suspend until a
 * BaseResponse wrapping the typed result arrives, so callers must invoke them from a coroutine.
 */
package com.obleren.wisdom.data.api.income

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.income.request.BillListRequest
import com.obleren.wisdom.data.api.income.request.TotalIncomeRequest
import com.obleren.wisdom.data.api.income.response.BillListResponse
import com.obleren.wisdom.data.api.income.response.TotalIncomeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BillDetailApi {

    @POST("userIncome/totalAmount")
    suspend fun getTotalIncome(@Body request: TotalIncomeRequest)
            : BaseResponse<TotalIncomeResponse>

    /**
     * Both paths are relative and resolve against the Retrofit base URL.
     */
    @POST("userIncome/list")
    suspend fun getBillList(@Body request: BillListRequest)
            : BaseResponse<BillListResponse>
}
