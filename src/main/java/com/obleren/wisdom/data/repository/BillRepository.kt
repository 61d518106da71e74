/*
 * Wraps the income endpoints of BillDetailApi in suspend functions. Each function moves its
 * request onto Dispatchers.IO, builds a request object that carries the stored access token, and
 * returns the server's BaseResponse unchanged. All three calls share one lazily created API proxy,
 * and callers supply the phone, user id and page themselves.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.income.BillDetailApi
import com.obleren.wisdom.data.api.income.request.BillListRequest
import com.obleren.wisdom.data.api.income.request.TotalIncomeRequest
import com.obleren.wisdom.data.api.income.response.BillListResponse
import com.obleren.wisdom.data.api.income.response.TotalIncomeResponse
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 收益明细仓库
 */
class BillRepository {

    /**
     * Created by RetrofitFactory on the first call of any method below and reused after that;
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build it only
     * once.
     */
    val api: BillDetailApi by lazy {
        RetrofitFactory.createApi(BillDetailApi::class.java)
    }

    /** 获取累计收益 */
    suspend fun getTotalIncome(cellPhone: String, userId: String): BaseResponse<TotalIncomeResponse> =
        withContext(Dispatchers.IO) {
            // The token is read from SPUtil on every call, so a token replaced after login is used
            // without rebuilding the repository.
            api.getTotalIncome(
                TotalIncomeRequest(
                    accessToken = SPUtil.getToken(),
                    cellPhone = cellPhone,
                    userId = userId
                )
            )
        }

    /** 获取账单列表 */
    suspend fun getBillList(cellPhone: String, userId: String, page: Int): BaseResponse<BillListResponse> =
        withContext(Dispatchers.IO) {
            // startTime and endTime are left out here, so BillListRequest's default values for
            // them are sent.
            api.getBillList(
                BillListRequest(
                    accessToken = SPUtil.getToken(),
                    cellPhone = cellPhone,
                    userId = userId,
                    page = page
                )
            )
        }

    /** 按月筛选账单列表 */
    suspend fun getBillListByMonth(cellPhone: String, userId: String, page: Int, startTime: String, endTime: String): BaseResponse<BillListResponse> =
        withContext(Dispatchers.IO) {
            // Hits the same endpoint as getBillList; only the added startTime and endTime strings
            // narrow the result, and their format is passed through unchecked.
            api.getBillList(
                BillListRequest(
                    accessToken = SPUtil.getToken(),
                    cellPhone = cellPhone,
                    userId = userId,
                    page = page,
                    startTime = startTime,
                    endTime = endTime
                )
            )
        }
}
