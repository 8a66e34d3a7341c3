/*
 * Keeps server-supplied data dictionaries as raw JSON strings in the process-wide default MMKV
 * store, one fixed key per dictionary, with a save method that writes the string and a getter that
 * reads it back. Lookup methods read that string, parse it with gson into a list of Dictionaries
 * on every call, and return the label of the first entry whose value equals the given key. A save
 * must happen before lookups can find anything; until then, or when parsing fails, lookups fall
 * back to a default string. A few keys hold plain settings instead of lists: a prompt text, a flag
 * string and an Int switch.
 */
package com.cydevex.framework.manager

import com.cydevex.framework.ext.gson
import com.cydevex.framework.model.Dictionaries
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * @Description 数据字典枚举取值  str   value  code  存储直接调对应保存方法后   在其他地方取值直接调getUsage
 */
object DictionariesManager {
    /**
     * Initialized when the object is first accessed, so MMKV must already be initialized by then;
     * every method here reads and writes this one shared instance.
     */
    private var mmkv = MMKV.defaultMMKV()

    //医患对话医生状态字段
    fun saveParticipationStatus(usage: String?) {
        // The JSON is stored as given and not checked here; it is only parsed when
        // getParticipationStatusValue runs.
        mmkv.encode("medical_consultation_doctor_status", usage)
    }

    /**
     * 医患对话医生状态字段
     */
    private fun getParticipationStatus() =  mmkv.decodeString("medical_consultation_doctor_status", "")

    /**
     * Re-reads and re-parses the stored JSON on every call, with nothing cached. Example: with
     * stored [{"value":"1","label":"A"}], key "1" gives "A" and key "2" gives "". A null key can
     * only match an entry whose value is also null.
     */
    fun getParticipationStatusValue(key: String?): String {
        val usage = getParticipationStatus()
        // A parse error is printed and turned into null by getOrNull, so bad JSON makes the method
        // return its fallback instead of throwing.
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                // forEach is inline, so this return leaves the whole method on the first match;
                // later entries with the same value are never reached.
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //app_order_nurse_status  护士订单的状态
    fun saveNurseStatus(usage: String?) {
        mmkv.encode("app_order_nurse_status", usage)
    }

    /**
     * app_order_nurse_status  护士订单的状态
     */
    private fun getNurseStatus() =  mmkv.decodeString("app_order_nurse_status", "")

    /**
     * Same lookup as getParticipationStatusValue, but reads the app_order_nurse_status entry;
     * returns "" on no match or failed parse.
     */
    fun getNurseStatusValue(key: String?): String {
        val usage = getNurseStatus()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //order_nurse_after_sale_apply_status   护士售后订单的状态
    fun saveAfterStatus(usage: String?) {
        mmkv.encode("order_nurse_after_sale_apply_status", usage)
    }

    /**
     * order_nurse_after_sale_apply_status   护士售后订单的状态
     */
    private fun getAfterStatus() =  mmkv.decodeString("order_nurse_after_sale_apply_status", "")

    /**
     * Reads the order_nurse_after_sale_apply_status entry and falls back to "" the same way.
     */
    fun getAfterStatusValue(key: String?): String {
        val usage = getAfterStatus()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //护士项目类型
    fun saveNurseProjectType(usage: String?) {
        mmkv.encode("nurse_project_type", usage)
    }

    /**
     * 护士项目类型
     */
    private fun getNurseProjectType() =  mmkv.decodeString("nurse_project_type", "")

    fun getNurseProjectTypeValue(key: String?): String {
        val usage = getNurseProjectType()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        // The only lookup whose fallback is "未知" instead of "", so callers get visible text for an
        // unknown or missing project type.
        return "未知"
    }

    //图文咨询服务状态
    fun saveConsultationStatus(usage: String?) {
        mmkv.encode("medical_consultation_status", usage)
    }

    /**
     * 图文咨询服务状态
     */
    private fun getConsultationStatus() =  mmkv.decodeString("medical_consultation_status", "")

    /**
     * Reads medical_consultation_status; the first entry whose value equals the key wins.
     */
    fun getConsultationStatusValue(key: String?): String {
        val usage = getConsultationStatus()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //用药方式 prescription_usage
    fun savePrescriptionUsage(usage: String?) {
        mmkv.encode("prescription_usage", usage)
    }

    /**
     * 处方用药方式
     */
    fun getPrescriptionUsage() =  mmkv.decodeString("prescription_usage", "")

    /**
     * Uses the public getPrescriptionUsage, so other code can read the same raw JSON that this
     * lookup parses.
     */
    fun getUsage(key: String?): String {
        val usage = getPrescriptionUsage()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //order_prescription_status
    fun saveOrderStatus(status: String?) {
        mmkv.encode("order_prescription_status", status)
    }

    //order_prescription_status  订单状态
    fun getOrderStatusJson() =  mmkv.decodeString("order_prescription_status", "")

    /**
     * The key is non-null here, so entries whose value is null can never match.
     */
    fun getOrderStatus(key: String): String {
        val usage = getOrderStatusJson()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //adverse_event_report_status
    //adverse_event_report_status  不良事件状态
    fun saveEventStatus(status: String?) {
        // This dictionary has no lookup method; callers get only the raw JSON from getEventStatus.
        mmkv.encode("adverse_event_report_status", status)
    }

    //adverse_event_report_status  不良事件状态  枚举值
    fun getEventStatus() =  mmkv.decodeString("adverse_event_report_status", "")

    //order_consultation_type  咨询类型
    fun saveOrderConsultationType(status: String?) {
        mmkv.encode("order_consultation_type", status)
    }

    //咨询类型   枚举值
    private fun getOrderConsultationType() =  mmkv.decodeString("order_consultation_type", "")

    /**
     * Parses order_consultation_type and returns the label for the key, or "".
     */
    fun getOrderConsultationTypeString(key: String): String {
        val usage = getOrderConsultationType()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //doctor_wallet_log_type
    fun saveWalletLogType(status: String?) {
        mmkv.encode("doctor_wallet_log_type", status)
    }

    //账户流水类型
    private fun getWalletLogType() =  mmkv.decodeString("doctor_wallet_log_type", "")

    /**
     * Parses doctor_wallet_log_type; an empty or unparsable entry yields "".
     */
    fun getWalletLogTypeString(key: String): String {
        val usage = getWalletLogType()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //doctor_wallet_log_source
    fun saveWalletLogSource(status: String?) {
        mmkv.encode("doctor_wallet_log_source", status)
    }

    //账户流水来源
    private fun getWalletLogSource() =  mmkv.decodeString("doctor_wallet_log_source", "")

    /**
     * Parses doctor_wallet_log_source the same way and returns "" when nothing matches.
     */
    fun getWalletLogSourceString(key: String): String {
        val usage = getWalletLogSource()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    /**
     * Despite the Source naming, this pair writes and reads the order_inspection_status key.
     */
    fun saveOrderInspectionSource(status: String?) {
        mmkv.encode("order_inspection_status", status)
    }

    //门诊检验单 状态
    private fun getOrderInspectionSource() =  mmkv.decodeString("order_inspection_status", "")

    /**
     * Looks the key up in the order_inspection_status list and returns "" on no match.
     */
    fun getOrderInspectionSourceString(key: String): String {
        val usage = getOrderInspectionSource()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }




    /**
     * Stored under doctor_notification_message_type; read back by getNotificationTypeSource.
     */
    fun saveNotificationType(status: String?) {
        mmkv.encode("doctor_notification_message_type", status)
    }

    /**
     * 通知消息类型
     */
    private fun getNotificationTypeSource() =  mmkv.decodeString("doctor_notification_message_type", "")

    /**
     * Returns the label of the first entry whose value equals the key, or "" on no match or failed
     * parse.
     */
    fun getNotificationTypeString(key: String): String {
        val usage = getNotificationTypeSource()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //doctor_urgency_backlog_type
    //紧急待办类型枚举
    fun saveDoctorUrgencyBacklogType(usage: String?) {
        // clearInfo resets this same key to "", so a later getDoctorUrgencyBacklogType returns ""
        // until this is called again.
        mmkv.encode("doctor_urgency_backlog_type", usage)
    }

    /**
     * 紧急待办类型枚举
     */
    fun getDoctorUrgencyBacklogType() =  mmkv.decodeString("doctor_urgency_backlog_type", "")

    /**
     * getFrequency parses this entry to turn a frequency value into its label.
     */
    fun savePrescriptionFrequency(usage: String?) {
        mmkv.encode("prescription_frequency", usage)
    }

    /**
     * 处方用药频次枚举
     */
    fun getPrescriptionFrequency() =  mmkv.decodeString("prescription_frequency", "")

    /**
     * No lookup method parses this dictionary; callers read the raw JSON through
     * getInspectionReportType.
     */
    fun saveInspectionReportType(usage: String?) {
        mmkv.encode("inspection_report_type", usage)
    }

    /**
     * 报告类型枚举
     */
    fun getInspectionReportType() =  mmkv.decodeString("inspection_report_type", "")

    //医生职称枚举  doctor_position
    fun saveDoctorPosition(usage: String?) {
        // Raw JSON only; getDoctorPosition returns it without parsing.
        mmkv.encode("doctor_position", usage)
    }

    /**
     * 医生职称枚举
     */
    fun getDoctorPosition() =  mmkv.decodeString("doctor_position", "")
    //special_column_journalism_tag

    //标签枚举
    fun saveJournalismTag(usage: String?) {
        // The key is special_column_journalism_tag; getJournalismTag returns it unparsed.
        mmkv.encode("special_column_journalism_tag", usage)
    }

    /**
     * 新闻标签枚举
     */
    fun getJournalismTag() =  mmkv.decodeString("special_column_journalism_tag", "")

    /**
     * 状态枚举
     */
    fun saveJournalismStatus(usage: String?) {
        // Stored under journalism_status and read back raw by getJournalismStatus.
        mmkv.encode("journalism_status", usage)
    }

    /**
     * 新闻状态枚举
     */
    fun getJournalismStatus() =  mmkv.decodeString("journalism_status", "")

    /**
     * 新闻类型枚举
     */
    fun saveJournalismType(usage: String?) {
        // Stored under journalism_type and read back raw by getJournalismType.
        mmkv.encode("journalism_type", usage)
    }

    /**
     * 新闻类型枚举
     */
    fun getJournalismType() =  mmkv.decodeString("journalism_type", "")
    //medical_consortium_referral_type
    //转诊类型枚举
    fun saveMedicalConsortiumReferralType(type: String?) {
        // The getter for this key passes no default, so before any save it returns null rather
        // than "".
        mmkv.encode("medical_consortium_referral_type", type)
    }

    /**
     * 转诊类型枚举
     */
    fun getMedicalConsortiumReferralType() =  mmkv.decodeString("medical_consortium_referral_type")

    //民族
    fun saveSysNation(type: String?) {
        // getSysNation also has no default and returns null until this has been called.
        mmkv.encode("sys_nation", type)
    }

    /**
     * 获取民族
     */
    fun getSysNation() =  mmkv.decodeString("sys_nation")

    //职业
    fun saveOccupationCode(type: String?) {
        // Read back by getOccupationCode, which returns null when nothing is stored.
        mmkv.encode("occupation_code", type)
    }

    /**
     * 获取职业枚举
     */
    fun getOccupationCode() =  mmkv.decodeString("occupation_code")

    //婚姻状况
    fun saveSysMaritalStatus(type: String?) {
        // Read back by getSysMaritalStatus, null when nothing is stored.
        mmkv.encode("sys_marital_status", type)
    }

    /**
     * 获取婚姻状况枚举
     */
    fun getSysMaritalStatus() =  mmkv.decodeString("sys_marital_status")

    //ai中心
    fun saveMedicalConsortiumConsultationStatus(type: String?) {
        // getMedicalConsortiumConsultationStatus returns this string as stored, or null before any
        // save.
        mmkv.encode("medical_consortium_consultation_status", type)
    }

    /**
     * 获取ai中心  问诊方式
     */
    fun getMedicalConsortiumConsultationStatus() =  mmkv.decodeString("medical_consortium_consultation_status")

    //ai中心
    fun saveMedicalConsortiumConsultationDoctorStatus(content: String?) {
        // Stored under a key separate from medical_consultation_doctor_status; the getter returns
        // null before any save.
        mmkv.encode("medical_consortium_consultation_doctor_status", content)
    }

    /**
     * AI问诊当前会话状态
     */
    fun getMedicalConsortiumConsultationDoctorStatus() =  mmkv.decodeString("medical_consortium_consultation_doctor_status")
    //国籍
    fun saveSysCountry(type: String?) {
        // getSysCountry returns the stored string or null.
        mmkv.encode("sys_country", type)
    }

    /**
     * 获取国籍枚举
     */
    fun getSysCountry() =  mmkv.decodeString("sys_country")

    //患者证件类型
    fun savePatientCardType(type: String?) {
        // getPatientCardType returns the stored string or null.
        mmkv.encode("patient_card_type", type)
    }

    /**
     * 获取患者证件类型
     */
    fun getPatientCardType() =  mmkv.decodeString("patient_card_type")


    /**
     * Parses the prescription_frequency entry written by savePrescriptionFrequency; returns ""
     * when the key has no match.
     */
    fun getFrequency(key: String): String {
        val usage = getPrescriptionFrequency()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    //prescription_channel
    //处方来源枚举
    fun savePrescriptionChannel(usage: String?) {
        // Read back by getPrescriptionChannel and parsed by getChannel.
        mmkv.encode("prescription_channel", usage)
    }

    /**
     * 在线咨询电话询问字段
     */
    fun saveConsultationPhoneDoctorPrompt(usage: String?) {
        // This key uses dots instead of underscores and holds plain prompt text, not a dictionary
        // list.
        mmkv.encode("consultation.phone.doctor.prompt", usage)
    }

    fun getConsultationPhoneDoctorPrompt(): String? {
        // When nothing has been stored under the key, the built-in prompt text is returned
        // instead.
        return mmkv.decodeString("consultation.phone.doctor.prompt","是否立即呼叫患者？确定后平台会立即呼叫患者，患者接通后会再次呼叫您，请您留意接听电话。")
    }

    //区域列表
    fun saveAreaList(areaList: String?) {
        mmkv.encode("area_list", areaList)
    }

    //区域列表
    fun getAreaList() =  mmkv.decodeString("area_list")

    /**
     * 开启在线会诊病例选择
     */
    fun saveConsultationFlag(usage: String?) {
        // The flag is kept as a string; getConsultationFlag returns "" until one has been saved.
        mmkv.encode("consultation.casehistory.flag", usage)
    }

    fun getConsultationFlag(): String? {
        // Callers get "" when nothing has been stored, not null.
        return mmkv.decodeString("consultation.casehistory.flag", "")
    }

    fun saveNursePhonePrivacy(paramsValue: String) {
        // toInt throws NumberFormatException for non-numeric text, so "1" stores 1 while "on"
        // throws and nothing is written.
        mmkv.encode("nurse.patient.phone.privacy",paramsValue.toInt())
    }

    /**
     * 呼叫患者隐私号开关
     */
    fun getNursePhonePrivacy(): Int {
        // Returns 0 when no value has been stored.
        return mmkv.decodeInt("nurse.patient.phone.privacy",0)
    }

    /**
     * 处方来源枚举
     */
    fun getPrescriptionChannel() =  mmkv.decodeString("prescription_channel", "")

    /**
     * Parses the prescription_channel list written by savePrescriptionChannel and returns the
     * first matching label, or "".
     */
    fun getChannel(key: String): String {
        val usage = getPrescriptionChannel()
        val listData = kotlin.runCatching { gson(enableNulls = true).fromJson<List<Dictionaries>>(usage,object : TypeToken<List<Dictionaries>>(){}.type) }.onFailure { it.printStackTrace() }.getOrNull()
        listData?.let {
            it.forEach {
                if (it.value == key) {return it.label}
            }
        }
        return ""
    }

    fun clearInfo() {
        // Only the urgency backlog entry is blanked here; every other key keeps its stored value.
        mmkv.encode("doctor_urgency_backlog_type", "")
    }


}
