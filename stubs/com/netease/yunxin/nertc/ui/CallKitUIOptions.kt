// Stand-in for the NetEase CallKit UI options and their builder (com.netease.yunxin.nertc.ui.CallKitUIOptions).
package com.netease.yunxin.nertc.ui

import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo

class CallKitUIOptions private constructor(builder: Builder) {
    val rtcAppKey: String? = builder.rtcAppKey
    val currentUserAccId: String? = builder.currentUserAccId
    val timeOutMillisecond: Long = builder.timeOutMillisecond
    val notificationConfigFetcher: ((NEInviteInfo) -> CallKitNotificationConfig)? = builder.notificationConfigFetcher
    val resumeBGInvitation: Boolean = builder.resumeBGInvitation
    val rtcSdkOption: NERtcOption? = builder.rtcSdkOption
    val initRtcMode: Int = builder.initRtcMode

    class Builder {
        internal var rtcAppKey: String? = null
        internal var currentUserAccId: String? = null
        internal var timeOutMillisecond: Long = 30_000L
        internal var notificationConfigFetcher: ((NEInviteInfo) -> CallKitNotificationConfig)? = null
        internal var resumeBGInvitation: Boolean = false
        internal var rtcSdkOption: NERtcOption? = null
        internal var initRtcMode: Int = 0

        fun rtcAppKey(appKey: String) = apply { rtcAppKey = appKey }

        fun currentUserAccId(accId: String) = apply { currentUserAccId = accId }

        fun timeOutMillisecond(millis: Long) = apply { timeOutMillisecond = millis }

        fun notificationConfigFetcher(fetcher: (NEInviteInfo) -> CallKitNotificationConfig) =
            apply { notificationConfigFetcher = fetcher }

        fun resumeBGInvitation(resume: Boolean) = apply { resumeBGInvitation = resume }

        fun rtcSdkOption(option: NERtcOption) = apply { rtcSdkOption = option }

        fun initRtcMode(mode: Int) = apply { initRtcMode = mode }

        fun build(): CallKitUIOptions = CallKitUIOptions(this)
    }
}
