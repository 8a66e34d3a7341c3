// Stand-in for the NetEase CallKit UI entry (com.netease.yunxin.nertc.ui.CallKitUI). Calls cannot
// run here: init only keeps the options, and destroy forgets them.
package com.netease.yunxin.nertc.ui

import android.content.Context

object CallKitUI {
    var options: CallKitUIOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, options: CallKitUIOptions) {
        this.options = options
    }

    @JvmStatic
    fun destroy() {
        options = null
    }
}
