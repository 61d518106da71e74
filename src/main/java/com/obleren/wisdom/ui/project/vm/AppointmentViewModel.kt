/*
 * Submits an appointment registration in viewModelScope, sending id, name, phone, address and time
 * to the repository chosen by isHpProject, then passing the response to executeResponse with the
 * caller's callbacks.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.ResponseAppointment
import com.obleren.wisdom.data.repository.project.EnvironmentRepository
import com.obleren.wisdom.data.repository.project.SafetyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * 预约登记
 * */
class AppointmentViewModel : ViewModel() {

    /**
     * Each view model builds its own pair of repositories, yet each call uses only one of them.
     */
    private val environmentRepository: EnvironmentRepository = EnvironmentRepository()

    private val safetyRepository = SafetyRepository()

    /**
     * 预约登记
     * */
    fun submitAppointment(
        id: String,
        name: String,
        phone: String,
        address: String,
        time: String,
        isHpProject: Boolean,
        success: (ResponseAppointment) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) = safeLaunch(
        viewModelScope, { // 请求体
            // 执行网络请求
            val response = if (!isHpProject) {
                // isHpProject false routes here to the safety repository; true falls to the
                // environment one below.
                safetyRepository.appointment(
                    id, name,
                    phone, address, time
                )
            } else {
                environmentRepository.appointment(
                    id, name,
                    phone, address, time
                )
            }
            // 处理响应结果
            response.executeResponse(
                success = success, error = error
            )
        }, { // 异常处理
            // The block given to safeLaunch after the request reports through the same error
            // callback with code -1 and a fixed message.
            error(-1, "网络异常")
        }
    )
}
