/*
 * Reads each response's body as a BaseResponse envelope and acts on its code. For a URL whose path
 * contains refreshToken, code 200 copies the returned access token into the stored user. For any
 * other URL, code 1001 starts a synchronous refresh call through UserApi. Every return hands back
 * the original response.
 */
package com.obleren.wisdom.data.interceptor

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.user.UserApi
import com.obleren.wisdom.data.api.user.request.RefreshTokenRequest
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.util.SPUtil
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset

class TokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val responseBody = response.body
        val source = responseBody!!.source()
        source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        // Reading from a clone of this buffer leaves the buffered bytes in place, so the caller
        // can still read the body.
        val buffer = source.buffer

        var charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            // Falls back to UTF-8 when the Content-Type has no charset parameter.
            charset = contentType.charset(UTF8)!!
        }
        //读取实体类
        val jsonResponse: String = buffer.clone().readString(charset)
        // Invalid JSON raises JsonParseException, and an empty body parses to null; both return
        // the response untouched.
        val baseResponse: BaseResponse<*> = (try {
            Gson().fromJson(jsonResponse, BaseResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }) ?: return response

        val url: HttpUrl = request.url
        // This handles replies to the refresh call itself. Code 1001 is passed back unchanged,
        // while 200 stores the new access token and passes the response back.
        if (url.pathSegments.contains("refreshToken")) {
            val userResponse: BaseResponse<User> = Gson().fromJson(jsonResponse, object : TypeToken<BaseResponse<User>>() {}.type)
            if (baseResponse.code == 1001) {
                return response
            } else if (baseResponse.code == 200) {
                // With no stored user, the token assignment is skipped and setUser receives null.
                val user = SPUtil.getUser()
                user?.accessToken = userResponse.data!!.accessToken
                SPUtil.setUser(user)
                return response
            }
        } else {
            if (baseResponse.code == 1001) {
                // The refresh result is discarded, and the caller still gets this 1001 response.
                RetrofitFactory.createApi(UserApi::class.java).refresh(RefreshTokenRequest()).execute()
            }
        }

        return response
    }

    companion object {
        val UTF8: Charset = Charset.forName("UTF-8")
    }
}
