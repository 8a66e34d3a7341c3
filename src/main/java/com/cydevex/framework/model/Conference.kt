/*
 * Groups a user's uuid, token and nickname with the private and short meeting numbers.
 */
package com.cydevex.framework.model

data class Conference(
        val userUuid: String,
        val userToken: String,
        val nickname: String,
        val privateMeetingNum: String,
        val shortMeetingNum: String
)
