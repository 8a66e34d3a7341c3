package com.cydevex.framework.model

/**
 * 患者预约记录（分页）
 */
data class AppointmentWarp(
    val total: Int?,
    val list: List<AppointmentInfo>? = arrayListOf()
)
