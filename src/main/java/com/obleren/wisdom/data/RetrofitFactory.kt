package com.obleren.wisdom.data

import com.obleren.wisdom.data.interceptor.TokenInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Creates the Retrofit services. The backend's base URL is the setting `wisdom.api.url` (a system
 * property), read when the first service or [serverUrl] is used.
 */
object RetrofitFactory {

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/"

    private val baseUrl: String by lazy { System.getProperty("wisdom.api.url", DEFAULT_BASE_URL)!! }

    /** The backend's root, the base URL without its api/ path: it serves stored files and pages by path under it. */
    val serverUrl: String by lazy { baseUrl.removeSuffix("api/") }

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> createApi(service: Class<T>): T = retrofit.create(service)
}
