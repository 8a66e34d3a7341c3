/*
 * Wraps one message string as a custom IM attachment, packed and parsed under the key message;
 * unlike the other attachments, getContent returns that text itself, with null read as an empty
 * string.
 */
package com.cydevex.doctor.ui.chat.attachment

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

class GiftMessageAttachment : CustomAttachment(1012) {
    private var message: String? = ""

    override fun packData(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("message", message)
        return jsonObj
    }

    override fun parseData(jsonObject: JSONObject?) {
        jsonObject?.let {
            message = jsonObject.getString("message")
        }
    }

    override fun getContent(): String {
        return message.orEmpty()
    }

    val contentData: String?
        get() = message
}
