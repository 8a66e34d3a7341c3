/*
 * Carries a patient's pre-consultation record as a custom chat attachment. setConsultationData
 * fills the five core fields for sending, packData copies every field into a JSONObject, and
 * parseData restores them from such an object. The getters read the stored values back. Age and
 * the history fields return fixed placeholder text instead of a missing value, and getContent
 * supplies summary text from a string resource.
 */
package com.cydevex.doctor.ui.chat.attachment

import com.cydevex.doctor.R
import com.cydevex.framework.utils.getStrFromResource
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

class PreConsultationAttachment : CustomAttachment(1008) {

    /**
     * Every field starts null. setConsultationData sets only patientName, patientAge, sex,
     * mainSuit and id, so the avatar and history fields get values only through parseData.
     */
    private var patientName: String ?= null
    private var patientAge: String ?= null
    private var sex: String ?= null
    private var mainSuit: String ?= null
    private var id: String ?= null
    private var patientAvatar: String ?= null
    private var historyIllness: String ?= null
    private var previousHistory: String ?= null
    private var allergyHistory: String ?= null
    private var healthHistory: String ?= null
    private var individualHistory: String ?= null

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("patientName", patientName)
        jsonObject.put("patientAge", patientAge)
        jsonObject.put("sex", sex)
        jsonObject.put("mainSuit", mainSuit)
        jsonObject.put("id", id)
        jsonObject.put("patientAvatar", patientAvatar)
        jsonObject.put("historyIllness", historyIllness)
        jsonObject.put("previousHistory", previousHistory)
        jsonObject.put("allergyHistory", allergyHistory)
        jsonObject.put("healthHistory", healthHistory)
        jsonObject.put("individualHistory", individualHistory)
        return jsonObject
    }

    /**
     * The five keys that setConsultationData fills must be present, because getString throws
     * JSONException on a missing key. The avatar and history fields, which it leaves null and
     * packData then leaves out, read as null when absent. Lookups are by name, so this read order
     * need not match packData.
     */
    override fun parseData(jsonObject: JSONObject?) {
        jsonObject?.apply {
            patientName = getString("patientName")
            patientAge = getString("patientAge")
            sex = getString("sex")
            mainSuit = getString("mainSuit")
            id = getString("id")
            patientAvatar = optString("patientAvatar", null)
            historyIllness = optString("historyIllness", null)
            previousHistory = optString("previousHistory", null)
            healthHistory = optString("healthHistory", null)
            allergyHistory = optString("allergyHistory", null)
            individualHistory = optString("individualHistory", null)
        }
    }

    /**
     * The parameter order (name, age, mainSuit, sex, id) differs from the field and JSON order, so
     * callers must pass age before mainSuit and sex after it.
     */
    fun setConsultationData(
        patientName: String, age: String, mainSuit: String, sex: String, id: String
    ) {
        this.patientName = patientName
        patientAge = age
        this.mainSuit = mainSuit
        this.sex = sex
        this.id = id
    }

    /**
     * Returns null until setConsultationData or parseData has run. The same holds for the other
     * getters with a nullable return type.
     */
    fun getPatientName(): String? {
        return patientName
    }

    fun getMainSuit(): String? {
        return mainSuit
    }

    override fun getContent(): String {
        return getStrFromResource(R.string.attachment_subscribe_msg)
    }

    /**
     * Only null falls back to the placeholder, so an empty age string is returned unchanged. The
     * history getters below treat empty the same as null.
     */
    fun getPatientAge(): String {
        if (patientAge == null) {
            return "0岁"
        }
        return patientAge!!
    }

    fun getPatientId(): String? {
        return id
    }

    fun getPatientAvatar(): String? {
        return patientAvatar
    }

    fun getSex(): String? {
        return sex
    }

    /**
     * isNullOrEmpty covers both an absent key, which optString turns into null, and an empty
     * string. For example, historyIllness = "" returns the placeholder, not "".
     */
    fun getHistoryIllness(): String {
        if (historyIllness.isNullOrEmpty()) {
            return "暂无现病史"
        }
        return historyIllness!!
    }

    fun getPreviousHistory(): String {
        if (previousHistory.isNullOrEmpty()) {
            return "暂无既往史"
        }
        return previousHistory!!
    }

    fun getHealthHistory(): String {
        if (healthHistory.isNullOrEmpty()) {
            return "暂无健康史"
        }
        return healthHistory!!
    }

    fun getAllergyHistory(): String {
        if (allergyHistory.isNullOrEmpty()) {
            return "暂无过敏史"
        }
        return allergyHistory!!
    }

    fun getIndividualHistory(): String {
        if (individualHistory.isNullOrEmpty()) {
            return "暂无个人史"
        }
        return individualHistory!!
    }
}
