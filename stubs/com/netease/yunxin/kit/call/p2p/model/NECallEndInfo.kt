// Stand-in for the NetEase CallKit end-of-call report (com.netease.yunxin.kit.call.p2p.model.NECallEndInfo).
package com.netease.yunxin.kit.call.p2p.model

class NECallEndInfo(val reasonCode: Int, val message: String?)
