// Stand-in for the NetEase CallKit call engine (com.netease.yunxin.kit.call.p2p.NECallEngine).
// Calls cannot run here: the engine only keeps its listeners, and no call ever connects.
package com.netease.yunxin.kit.call.p2p

import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegateAbs
import java.util.concurrent.CopyOnWriteArrayList

class NECallEngine private constructor() {
    private val delegates = CopyOnWriteArrayList<NECallEngineDelegateAbs>()

    fun addCallDelegate(delegate: NECallEngineDelegateAbs) {
        delegates.addIfAbsent(delegate)
    }

    fun removeCallDelegate(delegate: NECallEngineDelegateAbs) {
        delegates.remove(delegate)
    }

    companion object {
        private val instance = NECallEngine()

        @JvmStatic
        fun sharedInstance(): NECallEngine = instance
    }
}
