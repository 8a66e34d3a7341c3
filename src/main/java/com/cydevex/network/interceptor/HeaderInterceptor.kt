/*
 * Sets an Authorization header carrying the trimmed access token on each request while a non-blank
 * token is stored, replacing any header of that name; without a token the request goes out
 * unchanged.
 */
package com.cydevex.network.interceptor

import com.cydevex.framework.manager.UserInfoManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头：登录后带上 "Authorization: Bearer <accessToken>"（TokenInterceptor 重试时用同一格式）
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = UserInfoManager.getAccessToken()
        if (!token.isNullOrBlank()) {
            builder.header("Authorization", "Bearer ${token.trim()}")
        }
        return chain.proceed(builder.build())
    }
}
