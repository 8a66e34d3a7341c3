/*
 * Takes the dictionary lists from one AllDictionariesWarp and hands each to DictionariesManager as
 * a JSON string produced by toJson. Most fields go to their setter unchanged. The urgency backlog
 * list is chosen by the user type read from UserInfoManager. The object keeps no state of its own,
 * and all saving goes through DictionariesManager.
 */
package com.cydevex.doctor.ui.home.fragment.helper

import com.cydevex.framework.ext.toJson
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.AllDictionariesWarp

object DictionariesHelperMgr {
    /**
     * 保存接口字典数据
     */
    fun saveAllDictionariesData(item: AllDictionariesWarp) {
        // getUserType may return null, and the elvis operator below turns that into "0".
        val userType = UserInfoManager.getUserType()
        DictionariesManager.saveDoctorUrgencyBacklogType(
            when ((userType ?: "0").toInt()) {
                1 -> {
                    item.doctor_urgency_backlog_doctor_type
                }

                2 -> {
                    item.doctor_urgency_backlog_nurse_type
                }

                3 -> {
                    item.doctor_urgency_backlog_pharmacist_type
                }

                else -> {
                    // Any user type other than 1, 2 or 3 saves the JSON of an empty list, so such
                    // users get no urgency backlog types.
                    arrayListOf<Any>()
                }
            }.toJson()
        )

        // From here on, each list is serialized on its own and passed to its setter in a fixed
        // order. If a toJson or save call throws, the lists after it are not saved.
        DictionariesManager.savePrescriptionFrequency(item.prescription_frequency.toJson())

        DictionariesManager.savePrescriptionChannel(item.prescription_channel.toJson())

        DictionariesManager.savePrescriptionUsage(item.prescription_usage.toJson())

        DictionariesManager.saveNurseProjectType(item.nurse_project_type.toJson())

        DictionariesManager.saveNurseStatus(item.app_order_nurse_status.toJson())

        DictionariesManager.saveConsultationStatus(item.medical_consultation_status.toJson())

        DictionariesManager.saveParticipationStatus(item.medical_consultation_doctor_status.toJson())

        DictionariesManager.saveOrderStatus(item.order_prescription_status.toJson())

        DictionariesManager.saveOrderConsultationType(item.order_consultation_type.toJson())

        DictionariesManager.saveWalletLogType(item.doctor_wallet_log_type.toJson())

        DictionariesManager.saveWalletLogSource(item.doctor_wallet_log_source.toJson())

        DictionariesManager.saveOrderInspectionSource(item.order_inspection_status.toJson())

        DictionariesManager.saveNotificationType(item.doctor_notification_message_type.toJson())

        DictionariesManager.saveDoctorPosition(item.doctor_position.toJson())

        DictionariesManager.saveInspectionReportType(item.inspection_report_type.toJson())

        DictionariesManager.saveAfterStatus(item.order_nurse_after_sale_apply_status.toJson())

        DictionariesManager.saveJournalismTag(item.special_column_journalism_tag.toJson())

        DictionariesManager.saveJournalismStatus(item.journalism_status.toJson())

        DictionariesManager.saveJournalismType(item.journalism_type.toJson())

        DictionariesManager.saveMedicalConsortiumReferralType(item.medical_consortium_referral_type.toJson())

        DictionariesManager.saveSysNation(item.sys_nation.toJson())

        DictionariesManager.saveSysCountry(item.sys_country.toJson())

        DictionariesManager.saveOccupationCode(item.occupation_code.toJson())

        DictionariesManager.savePatientCardType(item.patient_card_type.toJson())

        DictionariesManager.saveSysMaritalStatus(item.sys_marital_status.toJson())

        DictionariesManager.saveMedicalConsortiumConsultationStatus(item.medical_consortium_consultation_status.toJson())

        DictionariesManager.saveMedicalConsortiumConsultationDoctorStatus(item.medical_consortium_consultation_doctor_status.toJson())

        DictionariesManager.saveEventStatus(item.adverse_event_report_status.toJson())

    }
}
