/*
 * Holds the Application for code that has no Context, and a flag for whether logout is in
 * progress.
 */
package com.cydevex.framework.helper

import android.app.Application

/**
 * 全局应用对象与应用级状态
 */
object CompassAppHelper {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var getApplication: Application
        private set

    private var logoutProcess = false

    /**
     * 是否正在退出登录
     */
    val isLogoutProcess: Boolean
        get() = logoutProcess

    fun init(application: Application, debug: Boolean) {
        getApplication = application
    }

    fun setLogoutProcess(logoutProcess: Boolean) {
        this.logoutProcess = logoutProcess
    }
}
