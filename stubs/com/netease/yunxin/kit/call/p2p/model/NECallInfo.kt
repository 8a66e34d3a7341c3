// Stand-in for the NetEase CallKit call description (com.netease.yunxin.kit.call.p2p.model.NECallInfo).
package com.netease.yunxin.kit.call.p2p.model

class NECallInfo(
    val callId: String?,
    val callerAccId: String?,
    val calleeAccId: String?,
    val callType: Int,
)
