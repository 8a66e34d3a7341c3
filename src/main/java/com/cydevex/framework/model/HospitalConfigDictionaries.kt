package com.cydevex.framework.model

import java.io.Serializable

/**
 * 医院信息等字典
 */
data class HospitalConfigDictionaries(
    val paramsKey: String = "",
    val paramsValue: String = "",
    var name: String = ""
) : Serializable
