/*
 * Supplies the PublicApi client that PublicRepository's lazy api property builds through
 * RetrofitFactory.createApi on first use.
 */
package com.obleren.wisdom.data.repository.project

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.project.api.PublicApi

internal object PublicApiProvider : () -> PublicApi {
    override fun invoke(): PublicApi = RetrofitFactory.createApi(
        PublicApi::class.java
    )
}
