/*
 * Fetches a user's total income and their paged bill list from BillRepository on viewModelScope.
 * Results and errors reach the caller only through callbacks. A thrown error becomes code -1 with
 * a network-error message. For the monthly list, the current month's first and last second are
 * sent as formatted local time strings.
 */
package com.obleren.wisdom.ui.wallet.vm

import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.base.BaseViewModel
import com.obleren.wisdom.data.api.income.response.BillListResponse
import com.obleren.wisdom.data.api.income.response.TotalIncomeResponse
import com.obleren.wisdom.data.repository.BillRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch
import java.text.SimpleDateFormat
import java.util.Calendar

class BillDetailViewModel : BaseViewModel() {

    /**
     * Both boundary strings use this pattern, so they carry no milliseconds and no time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    internal val repository = BillRepository()

    fun getTotalIncome(
        cellPhone: String,
        userId: String,
        success: (TotalIncomeResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.getTotalIncome(cellPhone, userId)
            response.executeResponse(success, error)
        }, {
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }

    fun getBillList(
        cellPhone: String,
        userId: String,
        currentPage: Int,
        isMonth: Boolean,
        success: (BillListResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // Only the monthly query takes a time range. The plain query sends just the user and
            // the page.
            val response = if (!isMonth){
                repository.getBillList(cellPhone, userId, currentPage)
            }else{
                val startTime = getStartTime()
                val endTime = getEndTime()
                repository.getBillListByMonth(cellPhone, userId, currentPage,startTime,endTime)
            }

            response.executeResponse(success, error)
        }, {
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * Moves the current time back to the first day of its month at 00:00:00.000.
     */
    private fun getStartTime(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return dateFormat.format(calendar.time)
    }

    private fun getEndTime(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // One month is added to the start of this month, then one millisecond is taken away. In a
        // 30-day month this gives the 30th at 23:59:59.999, which is formatted as 23:59:59. In
        // December the year rolls over first, so the result is 31 December.
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.MILLISECOND, -1)
        return dateFormat.format(calendar.time)
    }
}
