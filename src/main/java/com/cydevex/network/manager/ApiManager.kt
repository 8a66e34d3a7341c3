/*
 * Holds the app's Retrofit service interfaces, each created on first access through
 * HttpManager.getService against the same AppConstant.BASE_URL. Because getService builds a fresh
 * client on each call, every service gets its own OkHttpClient, and the default lazy is
 * synchronized, so each service is built only once.
 */
package com.cydevex.network.manager

import com.cydevex.framework.constant.AppConstant
import com.cydevex.network.api.ApiConsultation
import com.cydevex.network.api.ApiHospital
import com.cydevex.network.api.ApiInterface
import com.cydevex.network.api.ApiRemoteInterface

/**
 * 网络接口的管理类
 * API 管理
 */
object ApiManager {
    val api: ApiInterface by lazy {
        HttpManager.getService(
            ApiInterface::class.java,
            AppConstant.BASE_URL
        )
    }

    val consultation: ApiConsultation by lazy {
        HttpManager.getService(
            ApiConsultation::class.java,
            AppConstant.BASE_URL
        )
    }

    val remote: ApiRemoteInterface by lazy {
        HttpManager.getService(
            ApiRemoteInterface::class.java,
            AppConstant.BASE_URL
        )
    }

    /**
     * 医院相关接口
     */
    val hospital: ApiHospital by lazy {
        HttpManager.getService(
            ApiHospital::class.java,
            AppConstant.BASE_URL
        )
    }

}
