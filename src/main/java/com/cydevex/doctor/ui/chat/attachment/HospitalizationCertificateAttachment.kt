/*
 * Carries a hospitalization certificate as a custom IM attachment: setHospitalizationData fills
 * the four fields for sending, packData writes them to a JSONObject, and parseData restores them
 * on receipt. Since setHospitalizationData requires a non-null id, a certificate packed after it
 * carries the id key that parseData needs.
 */
package com.cydevex.doctor.ui.chat.attachment

import com.cydevex.doctor.R
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

class HospitalizationCertificateAttachment :
    CustomAttachment(1006) {
    var diagnosisName: String? = null
        private set
    var inpatientWardName: String? = null
        private set
    var id: String? = null
        private set
    /**
     * remark alone starts as an empty string, so it is packed as "" until set, while the other
     * nullable fields start null and are left out of the packed JSON.
     */
    var remark: String? = ""
        private set

    fun setHospitalizationData(
        diagnosisName: String?,
        inpatientWardName: String?,
        id: String,
        remark: String?,
    ) {
        this.diagnosisName = diagnosisName
        this.inpatientWardName = inpatientWardName
        this.id = id
        this.remark = remark
    }


    override fun packData(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("diagnosisName", diagnosisName)
        jsonObj.put("inpatientWardName", inpatientWardName)
        jsonObj.put("id", id)
        jsonObj.put("remark", remark)
        return jsonObj
    }

    /**
     * The id key is required; getString throws JSONException for a missing key. A missing or
     * null diagnosisName, inpatientWardName or remark reads as null. A null
     * jsonObject changes nothing.
     */
    override fun parseData(jsonObject: JSONObject?) {
        jsonObject?.let {
            diagnosisName = if (it.isNull("diagnosisName")) null else jsonObject.getString("diagnosisName")
            inpatientWardName = if (it.isNull("inpatientWardName")) null else jsonObject.getString("inpatientWardName")
            id = jsonObject.getString("id")
            remark = if (it.isNull("remark")) null else jsonObject.getString("remark")
        }
    }

    /**
     * The shown content is a fixed string resource, not built from the fields.
     */
    override fun getContent(): String {
        return getStrFromResource(R.string.attachment_hospitalization_msg)
    }
}
