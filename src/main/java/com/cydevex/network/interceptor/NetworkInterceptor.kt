/*
 * Rejects each request before it is sent when NetworkUtils reports no connection, throwing
 * NoNetWorkException instead of passing the request on down the OkHttp chain.
 */
package com.cydevex.network.interceptor

import com.blankj.utilcode.util.NetworkUtils
import com.cydevex.network.error.ERROR
import com.cydevex.network.error.NoNetWorkException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 判断网络是否可用
 */
class NetworkInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isConnected()) {
            throw NoNetWorkException(ERROR.NETWORD_ERROR)
        }
        return chain.proceed(chain.request())
    }
}
