package com.cydevex.framework.model

/**
 * 医疗工单外层
 */
data class MedicalCareOrderWarp(
    val total: Int,
    val list: List<MedicalCareOrder>? = ArrayList()
)
