// Stand-in for the NetEase IM UIKit client (placeholder: the IM stand-ins replace it).
package com.netease.yunxin.kit.corekit.im

object IMKitClient {
    @JvmStatic
    fun account(): String? = null
}
