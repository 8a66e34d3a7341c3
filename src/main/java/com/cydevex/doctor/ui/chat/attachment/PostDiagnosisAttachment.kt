package com.cydevex.doctor.ui.chat.attachment

import com.cydevex.doctor.R
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

/**
 * Type code 1003 marks this custom attachment when it is packed and parsed. It must stay distinct
 * from the codes the other attachments use, such as 1004 and 1008.
 */
class PostDiagnosisAttachment : CustomAttachment(1003) {
    private var proposalMsg: String ?= null
    private var id: String ?= null

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("proposalMsg", proposalMsg)
        jsonObject.put("id", id)
        return jsonObject
    }

    /**
     * proposalMsg must be present, because getString throws JSONException on a missing key. The id,
     * which setPostData leaves null and packData then leaves out, reads as null when absent.
     */
    override fun parseData(jsonObject: JSONObject?) {
        jsonObject?.apply {
            proposalMsg = getString("proposalMsg")
            id = optString("id", null)
        }
    }

    fun setPostData(content: String) {
        proposalMsg = content
    }

    override fun getContent(): String {
        return getStrFromResource(R.string.attachment_post_msg)
    }

    /**
     * Null or empty advice is shown as 暂无.
     */
    fun getContentValue(): String {
        if(proposalMsg.isNullOrEmpty()) {
            return "暂无"
        }
        return proposalMsg!!
    }
}
