/*
 * Identifies the device maker by comparing Build.BRAND or Build.MANUFACTURER with fixed names,
 * ignoring case; a match on either field counts.
 */
package com.cydevex.framework.utils

import android.os.Build

/**
 * @description: 手机品牌判断
 */
object BrandUtils {

    /**
     * 是否 vivo（含 iQOO）
     */
    fun isBrandVivo(): Boolean = brandOrManufacturerIs("vivo")

    /**
     * 是否小米（含红米）
     */
    fun isBrandXiaoMi(): Boolean =
        brandOrManufacturerIs("xiaomi") || brandOrManufacturerIs("redmi")

    private fun brandOrManufacturerIs(name: String): Boolean =
        Build.BRAND.equals(name, ignoreCase = true) || Build.MANUFACTURER.equals(name, ignoreCase = true)
}
