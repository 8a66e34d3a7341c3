/*
 * Holds a prescription's id, price, drug text and diagnosis name as a custom chat attachment.
 * setPrescriptionData fills all four fields, packData writes them to a JSONObject, and parseData
 * reads them back. The getters expose the fields, and getContent gives resource summary text.
 */
package com.cydevex.doctor.ui.chat.attachment

import com.cydevex.doctor.R
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

class PrescriptionAttachment : CustomAttachment(1004) {
    private var id: String ?= null
    private var price: Long ?= null
    private var drugs: String ?= null
    private var diagnosisName: String ?= null

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("drugs", drugs)
        jsonObject.put("diagnosisName", diagnosisName)
        jsonObject.put("price", price)
        return jsonObject
    }

    /**
     * All four keys must be present. getString and getLong throw JSONException on a missing key,
     * so data packed before setPrescriptionData ran cannot be parsed here.
     */
    override fun parseData(jsonObject: JSONObject?) {
        jsonObject?.apply {
            id = getString("id")
            drugs = getString("drugs")
            diagnosisName = getString("diagnosisName")
            price = getLong("price")
        }
    }

    fun setPrescriptionData(diagnosisName: String, price: Long, drugs: String, id: String) {
        this.id = id
        this.price = price
        this.diagnosisName = diagnosisName
        this.drugs = drugs
    }

    fun getPrice(): Long? {
        return price
    }

    /**
     * Returns diagnosisName.
     */
    fun getDescribe(): String? {
        return diagnosisName
    }

    fun getRxId(): String? {
        return id
    }

    fun getDrugs(): String? {
        return drugs
    }

    override fun getContent(): String {
        return getStrFromResource(R.string.attachment_prescription_msg)
    }
}
