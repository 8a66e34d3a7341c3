// Stand-in for the NetEase ChatKit UI helpers (com.netease.yunxin.kit.chatkit.ui.common.ChatUtils).
// Calls cannot run here: starting a video call only logs it.
package com.netease.yunxin.kit.chatkit.ui.common

import android.content.Context
import android.util.Log

object ChatUtils {
    @JvmStatic
    fun startVideoCall(context: Context, accId: String?) {
        Log.i("ChatKit-UI", "startVideoCall($accId): no call service in this build")
    }
}
