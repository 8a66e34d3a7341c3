package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 会议用户信息
 */
@Parcelize
data class MeetingUser(
    var userUuid: String?,
    var userToken: String,
    var privateMeetingNum: String,
    var shortMeetingNum: String,
    var nickname: String,
    var accId: String,
    var token: String
) : Parcelable
