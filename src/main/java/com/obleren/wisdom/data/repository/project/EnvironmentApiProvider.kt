/*
 * Supplies an EnvironmentApi client as a no-argument function object; each invoke calls
 * RetrofitFactory.createApi with that interface.
 */
package com.obleren.wisdom.data.repository.project

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.project.api.EnvironmentApi

internal object EnvironmentApiProvider : () -> EnvironmentApi {
    override fun invoke(): EnvironmentApi = RetrofitFactory.createApi(
        EnvironmentApi::class.java
    )
}
