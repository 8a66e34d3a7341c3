/*
 * Checks whether the Baidu Map app is installed and builds a web marker address for opening a
 * location in a browser instead.
 */
package com.cydevex.doctor.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

/**
 * 打开本机地图应用
 */
object OpenLocalMapUtil {

    private const val BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap"

    /**
     * 是否安装了百度地图
     */
    fun isBaiduMapInstalled(context: Context): Boolean {
        return try {
            // Throws NameNotFoundException when the package is absent, which maps to false.
            context.packageManager.getPackageInfo(BAIDU_MAP_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 百度地图网页版的标点地址（未安装百度地图时用浏览器打开）
     *
     * @param lat     纬度
     * @param lon     经度
     * @param address 地址，作为标点的标题和内容
     * @param appName 调用方应用名
     */
    fun getWebBaiduMapUri(lat: String, lon: String, address: String?, appName: String): String {
        // A null address becomes an empty title and content; address and appName are URL-encoded,
        // while lat and lon are inserted as given.
        val name = Uri.encode(address ?: "")
        return "https://api.map.baidu.com/marker?location=$lat,$lon&title=$name&content=$name" +
                "&output=html&src=${Uri.encode(appName)}"
    }
}
