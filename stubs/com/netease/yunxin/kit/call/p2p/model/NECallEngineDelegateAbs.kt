// Stand-in for the NetEase CallKit call listener base (com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegateAbs):
// every event is optional.
package com.netease.yunxin.kit.call.p2p.model

abstract class NECallEngineDelegateAbs {
    open fun onCallConnected(info: NECallInfo?) {}

    open fun onCallEnd(info: NECallEndInfo?) {}
}
