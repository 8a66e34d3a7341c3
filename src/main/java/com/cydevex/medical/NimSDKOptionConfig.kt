/*
 * Builds a new SDKOptions on each call with only the app key set, leaving the other options at
 * their defaults.
 */
package com.cydevex.medical

import android.content.Context
import com.netease.nimlib.sdk.SDKOptions

/**
 * 云信 SDK 的初始化配置
 */
object NimSDKOptionConfig {

    fun getSDKOptions(context: Context, appKey: String): SDKOptions? {
        val options = SDKOptions()
        options.appKey = appKey
        return options
    }
}
