/*
 * Stores the privacy-consent flag in MMKV's default instance, which needs MMKV initialized before
 * the first call.
 */
package com.cydevex.framework.manager

import com.tencent.mmkv.MMKV

/**
 * 与账号无关的应用设置（隐私政策是否已同意）
 */
object CommonManager {
    private val mmkv by lazy { MMKV.defaultMMKV() }

    fun getPrivacyStatus(): Boolean = mmkv.decodeBool("privacy_status", false)

    fun setPrivacyStatus(agree: Boolean) {
        mmkv.encode("privacy_status", agree)
    }
}
