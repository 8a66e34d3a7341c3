package com.cydevex.framework.model

import java.io.Serializable

/**
 * 患者信息
 */
data class APPPatientInfo(
    var name: String = "", //姓名
    var sex: String = "0",//"0":"未知","1":"男","2":"女"
    var avatar: String = "",
    var idCard: String = "", //证件号码
    var birth: String = "",
    var address: String = "",
    var nationality: String = "",
    var idType: String = "01",
    var mobile: String = "",
    var country: String = "",
    var codePi: String = "",
    var pkPi: String = "",
    var occupationCode: String = "",
    var addrcodeCur: String = "",
    var addrCur: String = "",
    var addrCurDt: String = "",
    var maritalCode: String = "",
    var patientHisId: String = "",
    var code: String = "",
    var age: String = "",
    var idCardImg: List<String> = mutableListOf()
):Serializable{
    /**
     * Code 1 gives male, 2 gives female; the default 0 and any other number give unknown.
     */
    fun getSexString(): String {
       // toIntOrNull gives null when sex is empty or not a whole number, so
       // such values map to unknown.
       return when(sex.toIntOrNull()) {
            1 -> "男"
            2 -> "女"
            else -> {
                "未知"
            }
        }
    }
}
