package com.cydevex.framework.model

/**
 * 会议实体
 */
data class MeetInfo(
    val meetingId: String,
    val meetingNum: String,
    val subject: String,
    val password: String,
    val state: String,
    val meetingShortNum: String,
    val roomArchiveId: String
)
