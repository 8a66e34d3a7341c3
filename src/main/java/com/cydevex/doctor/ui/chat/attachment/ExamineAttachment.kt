/*
 * Carries an examine request as a custom IM attachment: setExamineData fills the six fields on the
 * sending side, packData writes them to a JSONObject, and parseData restores them on the receiving
 * side. Because setExamineData takes a non-null id, price and isMedicalInsurance, an object packed
 * after it has every key that parseData requires; packing without it leaves id null, so that key
 * is dropped and parseData throws.
 */
package com.cydevex.doctor.ui.chat.attachment

import com.cydevex.doctor.R
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

class ExamineAttachment : CustomAttachment(1007) {
    var diagnosisName: String? = null
        private set
    var departmentName: String? = null
        private set
    var inspectionName: String? = null
        private set
    /**
     * price and isMedicalInsurance start at 0 rather than null, so both keys are packed even
     * before setExamineData runs; only id can still be missing.
     */
    var price: Long? = 0
        private set
    var id: String? = null
        private set
    private var isMedicalInsurance: Int? = 0

    fun setExamineData(
        diagnosisName: String?,
        departmentName: String?,
        inspectionName: String?,
        id: String,
        price: Long,
        isMedicalInsurance: Int,
    ) {
        this.diagnosisName = diagnosisName
        this.departmentName = departmentName
        this.inspectionName = inspectionName
        this.price = price
        this.id = id
        this.isMedicalInsurance = isMedicalInsurance
    }

    override fun packData(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("diagnosisName", diagnosisName)
        jsonObj.put("departmentName", departmentName)
        jsonObj.put("inspectionName", inspectionName)
        jsonObj.put("isMedicalInsurance", isMedicalInsurance)
        jsonObj.put("price", price)
        jsonObj.put("id", id)
        return jsonObj
    }

    /**
     * The price, id and isMedicalInsurance keys are required, since each get* call throws when its
     * key is absent; a null name is packed as an absent key and reads as null. getLong also
     * accepts a numeric string.
     */
    override fun parseData(jsonObject: JSONObject?) {
        jsonObject?.let {
            diagnosisName = jsonObject.optString("diagnosisName", null)
            departmentName = jsonObject.optString("departmentName", null)
            inspectionName = jsonObject.optString("inspectionName", null)
            price = jsonObject.getLong("price")
            id = jsonObject.getString("id")
            isMedicalInsurance = jsonObject.getInt("isMedicalInsurance")
        }
    }

    /**
     * Returns the same fixed string resource whatever the fields hold.
     */
    override fun getContent(): String {
        return getStrFromResource(R.string.attachment_examine_msg)
    }
}
