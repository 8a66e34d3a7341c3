package com.cydevex.framework.model

// 评论
data class Evaluate(
    val patientName: String,
    val patientAge: String,
    val sex: Int,
    val patientAvatar: String,
    val content: String,
    val type: String,
    val createTime: Long,
    val evaluationGrade: Float
)
