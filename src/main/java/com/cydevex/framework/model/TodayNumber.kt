package com.cydevex.framework.model

/**
 * 今日工作量
 */
data class TodayNumber(
    val waitReceived: Int,// 待接诊
    val alreadyReceived: Int,// 已接诊
    val patientNum: Int,// 患者数
    val prescriptionNum: Int,// 开处方
    val attentionNum: Int,// 关注
    val unreadMsgNum: Int,// 未读消息
    val pendingReviewNum: Int = 0,//待审核
    val nurseWaitExecutionNum:Int,
)
