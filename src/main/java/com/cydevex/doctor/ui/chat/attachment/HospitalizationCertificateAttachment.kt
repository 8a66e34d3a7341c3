package com.cydevex.doctor.ui.chat.attachment

import com.cydevex.doctor.R
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

/**
 * 1006 is this attachment's type code.
 */
class HospitalizationCertificateAttachment :
    CustomAttachment(1006) {
    var diagnosisName: String? = null
        private set
    var inpatientWardName: String? = null
        private set
    var id: String? = null
        private set
    /**
     * Starts as "" rather than null, unlike the other fields.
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


    /**
     * Key names must match those read in parseData.
     */
    override fun packData(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("diagnosisName", diagnosisName)
        jsonObj.put("inpatientWardName", inpatientWardName)
        jsonObj.put("id", id)
        jsonObj.put("remark", remark)
        return jsonObj
    }

    /**
     * All four keys are required; getString throws JSONException for a missing key. A null
     * jsonObject changes nothing.
     */
    override fun parseData(jsonObject: JSONObject?) {
        jsonObject?.let {
            diagnosisName = jsonObject.getString("diagnosisName")
            inpatientWardName = jsonObject.getString("inpatientWardName")
            id = jsonObject.getString("id")
            remark = jsonObject.getString("remark")
        }
    }

    override fun getContent(): String {
        return getStrFromResource(R.string.attachment_hospitalization_msg)
    }
}
