/*
 * Appends the stored hospitalId as a query parameter to every request unless none is stored or the
 * URL already has one. For example, a URL ending in ?page=1 becomes ?page=1&hospitalId=<stored
 * id>, while one already carrying hospitalId is left as it is.
 */
package com.cydevex.network.interceptor

import com.cydevex.framework.manager.UserInfoManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共参数：登录后每个请求的查询参数带上所选医院 hospitalId（请求本身已带时不覆盖）
 */
class PublicParameterInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val hospitalId = UserInfoManager.getUserHospital()
        if (hospitalId.isNullOrEmpty() || request.url.queryParameter("hospitalId") != null) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().addQueryParameter("hospitalId", hospitalId).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
