package com.cydevex.doctor.ui.chat.attachment

import com.cydevex.doctor.R
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

/**
 * 1005 is this attachment's type code; each attachment class here passes a different one.
 */
class ArticleAttachment : CustomAttachment(1005) {
    var title: String = ""
        private set
    var converImg: String? = null
        private set
    private var name: String? = null
    private var avatar: String? = null
    private var positionName: String? = null
    var id: String? = null
        private set
    var columnType: String? = null
        private set

    // The arguments are not stored; the fields are filled only by parseData.
    fun setArticleData(
        title: String,
        content: String,
        img: String,
        doctorName: String,
        avatar: String,
        professional: String,

        ) {
    }

    /**
     * These keys must match the ones parseData reads, or a sent message cannot be read back.
     */
    override fun packData(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("title", title)
        jsonObj.put("converImg", converImg)
        jsonObj.put("name", name)
        jsonObj.put("avatar", avatar)
        jsonObj.put("positionName", positionName)
        jsonObj.put("id", id)
        jsonObj.put("columnType", columnType)
        return jsonObj
    }

    /**
     * The title key must be present, because getString throws JSONException when it is missing;
     * the optional keys may be absent and then read as null. A
     * null jsonObject leaves every field unchanged.
     */
    override fun parseData(jsonObject: JSONObject?) {
        jsonObject?.let {
            title = jsonObject.getString("title")
            converImg = jsonObject.optString("converImg", null)
            name = jsonObject.optString("name", null)
            avatar = jsonObject.optString("avatar", null)
            positionName = jsonObject.optString("positionName", null)
            id = jsonObject.optString("id", null)
            columnType = jsonObject.optString("columnType", null)
        }
    }

    override fun getContent(): String {
        return getStrFromResource(R.string.attachment_article_msg)
    }

    /**
     * Read-only access to the private sender fields, which only parseData fills.
     */
    val doctorName: String?
        get() = name
    val doctorAvatar: String?
        get() = avatar
    val doctorTitle: String?
        get() = positionName


}
