/*
 * Builds the OkHttpClient and Retrofit instances behind every API service. getClient chains
 * logging, header, public-parameter, token and connectivity interceptors with fixed timeouts.
 * getService wraps a new client in a Gson-backed Retrofit for the given interface and base URL.
 */
package com.cydevex.network.manager

import com.blankj.utilcode.util.NetworkUtils
import com.cydevex.network.interceptor.HeaderInterceptor
import com.cydevex.network.interceptor.NetworkInterceptor
import com.cydevex.network.interceptor.PublicParameterInterceptor
import com.cydevex.network.interceptor.TokenInterceptor
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 构建OkHttp
 */
object HttpManager {
    /**
     * Timeouts are in seconds; getClient converts them to Long for the builder.
     */
    private const val TIMEOUT_READ = 60
    private const val TIMEOUT_WRITE = 60
    private const val TIMEOUT_CONNECTED = 30

    /**
     * 设置缓存
     */
    private const val APP_CACHE = "/data/data/com.cydevex.medical/cache"
    private const val APP_CACHE_CHILD = "medical"

    /**
     * 在线缓存
     */
    private val onlineCacheInterceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // Overwrites the response's caching headers so a cache may reuse it for 3600 seconds, one
        // hour.
        response.newBuilder()
            .header("Cache-Control", "public, max-age=3600")
            .removeHeader("Pragma")
            .build()
    }

    /**
     * 离线缓存
     */
    private val offlineCacheInterceptor = Interceptor { chain ->
        var request = chain.request()
        // The request is rewritten to be served from cache only when the device is offline; online
        // requests pass through unchanged.
        if (!NetworkUtils.isAvailable()) {
            // The header call below replaces the Cache-Control value set by cacheControl, so the
            // value sent is max-stale=2419200, which is 28 days.
            request = request.newBuilder().cacheControl(getCacheOfflineControl())
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                .build()
        }
        chain.proceed(request)
    }

    /**
     * 离线缓存配置
     */
    private fun getCacheOfflineControl(): CacheControl {
        return CacheControl.Builder()
            .maxStale(60, TimeUnit.SECONDS)
            .onlyIfCached()
            .build()
    }

    private fun getCache(): Cache {
        val cacheFile = File(APP_CACHE, APP_CACHE_CHILD)
        // 1024 * 1024 * 10 bytes gives a 10 MiB limit.
        return Cache(cacheFile, 1024L * 1024 * 10)
    }

    /**
     * 设置打印LOG级别
     */
    private fun getLogLevel(): HttpLoggingInterceptor.Level {
        //设置打印哪条Log信息
        return HttpLoggingInterceptor.Level.BASIC
    }

    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        //Log
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = getLogLevel()
        // Application interceptors run in the order they are added, so logging sees the request
        // before the header, parameter and token interceptors change it, and the connectivity
        // check runs last among those added here.
        builder.addInterceptor(loggingInterceptor)

        // 添加请求头拦截器
        builder.addInterceptor(HeaderInterceptor())

        //公共参数拦截器
        builder.addInterceptor(PublicParameterInterceptor())

        //Token拦截器
        builder.addInterceptor(TokenInterceptor())

        //网络检测、网络拦截器
        builder.addInterceptor(NetworkInterceptor())

        builder.connectTimeout(TIMEOUT_CONNECTED.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT_WRITE.toLong(), TimeUnit.SECONDS)

        //创建OkHttpClient
        return builder.build()
    }

    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
        return Retrofit.Builder()
            .client(getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
