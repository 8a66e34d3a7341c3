// Stand-in for the NetEase IM UIKit user model (placeholder: the IM stand-ins replace it).
package com.netease.yunxin.kit.corekit.im.model

import java.io.Serializable

class UserInfo(val account: String, var name: String?, var avatar: String?) : Serializable {
    var extensionMap: Map<String, Any?>? = null

    val userInfoName: String
        get() = if (name.isNullOrEmpty()) account else name!!
}
