// Stand-in for the NetEase IM UIKit custom attachment base (placeholder: the IM stand-ins replace it).
package com.netease.yunxin.kit.corekit.im.custom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

abstract class CustomAttachment(val type: Int) : MsgAttachment {
    abstract fun packData(): JSONObject

    abstract fun parseData(jsonObject: JSONObject?)

    open fun getContent(): String = ""

    override fun toJson(send: Boolean): String =
        JSONObject().put("type", type).put("data", packData()).toString()
}
