// Stand-in for the NetEase CallKit incoming-call description handed to the notification builder
// (CallKitUIOptions.Builder.notificationConfigFetcher).
package com.netease.yunxin.kit.call.p2p.model

class NEInviteInfo(val callerAccId: String, val callType: Int, val extraInfo: String? = null)
