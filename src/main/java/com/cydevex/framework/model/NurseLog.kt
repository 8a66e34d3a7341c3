package com.cydevex.framework.model

import java.io.Serializable

/**
 * describe:护士记录
 */
data class NurseLog(
        val id: String,
        val orderId: String,
        val temperature: String?,
        val breathing: String?,
        val heartRate: String?,
        val sbp: String?,
        val dbp: String?,
        val log: String,
        val img: MutableList<String> = arrayListOf(),
        val medicWasteLog: String?,
        val medicWasteImg: MutableList<String> = arrayListOf(),

        //知情同意书图片
        val informedConsentFormImg: MutableList<String> = arrayListOf()
) : Serializable
