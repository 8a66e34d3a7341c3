package com.cydevex.framework.model

/**
 * 住院医嘱日志记录
 */
data class HospitalizedLogWarp(
    val list: MutableList<HospitalizedLog>,
    val total: Int = 0
)
