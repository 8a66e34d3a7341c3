// Stand-in for the NetEase ChatKit runtime switches (com.netease.yunxin.kit.chatkit.ui.custom.ChatConfigManager).
// There are no read receipts here, so the read-status switch is only kept.
package com.netease.yunxin.kit.chatkit.ui.custom

object ChatConfigManager {
    @JvmStatic
    var showReadStatus: Boolean = true
}
