/*
 * Holds an inquiry form exchanged as a custom IM attachment. setInquiryData fills five fields
 * locally. packData writes every field, putting "" or 0 in place of null, which matches parseData:
 * it reads each key with a get* call and throws on any missing one. Computed properties turn the
 * raw fields into display strings: a flag equal to 1 gives 是 and any other value gives 否; empty
 * text becomes 暂无; a zero or null date becomes 暂无, and any other date is formatted as yyyy.MM.dd.
 */
package com.cydevex.doctor.ui.chat.attachment

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.utils.getStrFromResource
import com.google.gson.Gson
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

class InquiryAttachment : CustomAttachment(1002) {
    var patientName: String? = null
    var sex:String ?=null
    private var typeName: String? = null
    private var _patientAge: String? = null
    var patientId: String? = null
    var patientAvatar: String? = null
    /**
     * Starts as an empty list, and parseData only replaces it with a non-null list. When it is
     * empty, diseaseDescription returns pictures instead, which nothing in this class adds to, so
     * the result is still empty.
     */
    private var _diseaseDescription:List<String>? = arrayListOf()
    var diseaseDescriptionText: String? = null
    private var isHospitalizationIntent: Int? = null
    private val pictures: ArrayList<String> = arrayListOf()
    private var ifReturnVisit: Int? = null
    private var _illnessDuration: String? = null
    private var _lastDiagnosis: String? = null
    private var _lastVisitHospital: String? = null
    private var _lastVisitDate: Long? = null
    private var ifSanity: Int? = null
    /**
     * inHospitalHere starts at 0 while the other flags start null; both cases pack as 0 and
     * display as 否.
     */
    private var inHospitalHere: Int? = 0
    private var _inpatientDepartment: String? = null
    private var _inpatientDate: Long? = null

    /**
     * Only these five fields are set; the rest keep their defaults, so packData writes "" or 0 for
     * them, and the zero dates later display as 暂无.
     */
    fun setInquiryData(
        patientName: String,
        age: String,
        describe: String,
        sex: String,
        patientId: String,

        ) {
        this.patientName = patientName
        this._patientAge = age
        this.diseaseDescriptionText = describe
        this.sex = sex
        this.patientId = patientId
    }

    override fun packData(): JSONObject {
        val jsonObj = JSONObject()
        // The elvis fallbacks keep every key present, because parseData reads each one with a
        // throwing get* call.
        jsonObj.put("patientName", patientName?:"")
        jsonObj.put("typeName", typeName?:"")
        jsonObj.put("patientAge", _patientAge?:"")
        jsonObj.put("sex", sex?:"")
        jsonObj.put("isHospitalizationIntent", isHospitalizationIntent?:0)
        jsonObj.put("diseaseDescriptionText", diseaseDescriptionText?:"")
        jsonObj.put("patientId", patientId?:"")
        jsonObj.put("patientAvatar", patientAvatar?:"")
        jsonObj.put("diseaseDescription", _diseaseDescription?.toJson())

        jsonObj.put("ifReturnVisit", ifReturnVisit?:0)
        jsonObj.put("illnessDuration", _illnessDuration?:"")
        jsonObj.put("lastDiagnosis", _lastDiagnosis?:"")
        jsonObj.put("lastVisitHospital", _lastVisitHospital?:"")
        jsonObj.put("lastVisitDate", _lastVisitDate?:0)
        jsonObj.put("ifSanity", ifSanity ?:0)
        jsonObj.put("inHospitalHere", inHospitalHere?:0)
        jsonObj.put("inpatientDepartment", _inpatientDepartment?:"")
        jsonObj.put("inpatientDate", _inpatientDate?:0)
        return jsonObj
    }

    @SuppressLint("SuspiciousIndentation")
    override fun parseData(jsonObject: JSONObject?) {
        // Fields are assigned in order, so a missing key throws JSONException partway through,
        // leaving earlier fields updated and later ones unchanged; a null jsonObject changes
        // nothing.
        val gson = Gson()
        jsonObject?.let {
            patientName = jsonObject.getString("patientName")
            typeName = jsonObject.getString("typeName")
            _patientAge = jsonObject.getString("patientAge")
            sex = jsonObject.getString("sex")
            isHospitalizationIntent = jsonObject.getInt("isHospitalizationIntent")
            diseaseDescriptionText = jsonObject.getString("diseaseDescriptionText")
            patientId = jsonObject.getString("patientId")
            patientAvatar = jsonObject.getString("patientAvatar")
            // getString returns array text whether the key holds a nested JSON array or a string
            // of one, and Gson parses that text as a string array.
            _diseaseDescription = gson.fromJson(jsonObject.getString("diseaseDescription"), Array<String>::class.java).toList()
            ifReturnVisit = jsonObject.getInt("ifReturnVisit")
            _illnessDuration = jsonObject.getString("illnessDuration")
            _lastDiagnosis = jsonObject.getString("lastDiagnosis")
            _lastVisitHospital = jsonObject.getString("lastVisitHospital")
            // getLong also accepts a numeric string; a packed 0 comes back as 0, which
            // lastVisitDate shows as 暂无.
            _lastVisitDate = jsonObject.getLong("lastVisitDate")
            ifSanity = jsonObject.getInt("ifSanity")
            inHospitalHere = jsonObject.getInt("inHospitalHere")
            _inpatientDepartment = jsonObject.getString("inpatientDepartment")
            _inpatientDate = jsonObject.getLong("inpatientDate")
        }
    }

    override fun getContent(): String {
        return getStrFromResource(R.string.attachment_inquiry_msg)
    }

    val isHospitalized: String
        get() = if (isHospitalizationIntent == 1) "是" else "否"
    val isReturnVisited: String
        get() = if (ifReturnVisit == 1) "是" else "否"
    val isIfSanity: String
        get() = if (ifSanity == 1) "是" else "否"
    val isInHospitalHere: String
        get() = if (inHospitalHere == 1) "是" else "否"
    val diseaseDescription: List<String>
        get() = if (_diseaseDescription.isNullOrEmpty()) pictures else _diseaseDescription!!
    val illnessDuration: String
        get() = if (_illnessDuration.isNullOrEmpty()) "暂无" else _illnessDuration!!
    val lastDiagnosis: String
        get() = if (_lastDiagnosis.isNullOrEmpty()) "暂无" else _lastDiagnosis!!
    /**
     * An empty or null age falls back to "0岁"; any other stored text is returned unchanged.
     */
    val patientAge: String
        get() = if (_patientAge.isNullOrEmpty()) "0岁" else _patientAge!!
    val lastVisitHospital: String
        get() = if (_lastVisitHospital.isNullOrEmpty()) "暂无" else _lastVisitHospital!!
    /**
     * TimeUtils formats the millisecond value with the yyyy.MM.dd pattern.
     */
    val lastVisitDate: String
        get() = if (_lastVisitDate == 0L || _lastVisitDate == null) "暂无" else
        TimeUtils.millis2String(_lastVisitDate!!,"yyyy.MM.dd")
    val inpatientDate: String
        get() = if (_inpatientDate == 0L || _inpatientDate == null) "暂无" else
        TimeUtils.millis2String(_inpatientDate!!,"yyyy.MM.dd")

    /**
     * Raw flag with null read as 0, unlike isInHospitalHere, which gives a display string.
     */
    val inHospitalHereValue:Int
        get() = inHospitalHere ?: 0
    val inpatientDepartmentValue:String?
        get() = _inpatientDepartment

    val inpatientDepartment:String
        get() = if (_inpatientDepartment.isNullOrEmpty()) "暂无" else
        _inpatientDepartment!!

    /**
     * Unlike inpatientDate, only null gives ""; a 0 is formatted as the epoch day rather than
     * hidden.
     */
    val inpatientDateValue:String
        get() = if (_inpatientDate == null) "" else
            TimeUtils.millis2String(_inpatientDate!!,"yyyy.MM.dd")
    /**
     * An empty or null typeName falls back to "问诊单".
     */
    val iTypeName:String
        get() = if (typeName.isNullOrEmpty()) "问诊单" else typeName!!
}
