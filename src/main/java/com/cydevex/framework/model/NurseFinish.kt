package com.cydevex.framework.model

/**
 * Only medicWasteLog and informedConsentFormImg may be null; the other image lists may still be
 * empty.
 */
data class NurseFinish(
    var id: String,
    var temperature: String,// 体温
    var breathing: String,// 呼吸
    var heartRate: String, // 心率
    var sbp: String, // 收缩压
    var dbp: String,// 舒张压
    var log: String,// 护士护送日志
    var img: List<String>,// 护送日志图片
    var medicWasteLog: String?,// 医废病例日志
    var medicWasteImg: List<String>,// 医废图片
    var informedConsentFormImg: List<String>?// 知情同意书
)
