/*
 * Supplies a SafetyApi client: each invoke calls RetrofitFactory.createApi with the SafetyApi
 * interface class.
 */
package com.obleren.wisdom.data.repository.project

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.project.api.SafetyApi

internal object SafetyApiProvider : () -> SafetyApi {
    override fun invoke(): SafetyApi = RetrofitFactory.createApi(
        SafetyApi::class.java
    )
}
