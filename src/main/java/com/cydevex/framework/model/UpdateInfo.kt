package com.cydevex.framework.model

/**
 * Only apkMD5 and type may be null; every other field is required.
 */
data class UpdateInfo(
    var url: String,//url
    var apkSize: String,//apk大小
    var apkDescription: String,//描述
    var apkVersionName: String,//版本名
    var apkMD5: String?,//apk的md5
    var type: String?,//apk类型
    var versionCode: Int,//版本号
    var forceUpdatingFlag: Int//是否强制更新


)
