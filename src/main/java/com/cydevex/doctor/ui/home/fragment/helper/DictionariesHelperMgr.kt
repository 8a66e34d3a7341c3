package com.cydevex.doctor.ui.home.fragment.helper

import com.cydevex.framework.ext.toJson
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.AllDictionariesWarp

/**
 * Stores every dictionary list from one AllDictionariesWarp as JSON through DictionariesManager.
 * The urgency backlog list is the only one that depends on the current user.
 */
object DictionariesHelperMgr {
    /**
     * 保存接口字典数据
     */
    fun saveAllDictionariesData(item: AllDictionariesWarp) {
        // A null user type becomes "0" and falls to the empty branch. A non-numeric value makes
        // toInt() throw, and then none of the dictionaries below are saved.
        val userType = UserInfoManager.getUserType()
        // Codes 1, 2 and 3 pick the doctor, nurse and pharmacist backlog lists, so only the
        // current role's list is stored.
        DictionariesManager.saveDoctorUrgencyBacklogType(
            when ((userType ?: "0").toInt()) {
                1 -> {
                    item.getDoctor_urgency_backlog_doctor_type()
                }

                2 -> {
                    item.getDoctor_urgency_backlog_nurse_type()
                }

                3 -> {
                    item.getDoctor_urgency_backlog_pharmacist_type()
                }

                else -> {
                    // Any other code serializes an empty list, so a JSON array is still saved.
                    arrayListOf<Any>()
                }
            }.toJson()
        )

        // The remaining dictionaries are saved whatever the user type, each serialized on its own.
        DictionariesManager.savePrescriptionFrequency(item.getPrescription_frequency().toJson())

        DictionariesManager.savePrescriptionChannel(item.getPrescription_channel().toJson())

        DictionariesManager.savePrescriptionUsage(item.getPrescription_usage().toJson())

        DictionariesManager.saveNurseProjectType(item.getNurse_project_type().toJson())

        DictionariesManager.saveNurseStatus(item.getApp_order_nurse_status().toJson())

        DictionariesManager.saveConsultationStatus(item.getMedical_consultation_status().toJson())

        DictionariesManager.saveParticipationStatus(item.getMedical_consultation_doctor_status().toJson())

        DictionariesManager.saveOrderStatus(item.getOrder_prescription_status().toJson())

        DictionariesManager.saveOrderConsultationType(item.getOrder_consultation_type().toJson())

        DictionariesManager.saveWalletLogType(item.getDoctor_wallet_log_type().toJson())

        DictionariesManager.saveWalletLogSource(item.getDoctor_wallet_log_source().toJson())

        DictionariesManager.saveOrderInspectionSource(item.getOrder_inspection_status().toJson())

        DictionariesManager.saveNotificationType(item.getDoctor_notification_message_type().toJson())

        DictionariesManager.saveDoctorPosition(item.getDoctor_position().toJson())

        DictionariesManager.saveInspectionReportType(item.getInspection_report_type().toJson())

        DictionariesManager.saveAfterStatus(item.getOrder_nurse_after_sale_apply_status().toJson())

        DictionariesManager.saveJournalismTag(item.getSpecial_column_journalism_tag().toJson())

        DictionariesManager.saveJournalismStatus(item.getJournalism_status().toJson())

        DictionariesManager.saveJournalismType(item.getJournalism_type().toJson())

        DictionariesManager.saveMedicalConsortiumReferralType(item.getMedical_consortium_referral_type().toJson())

        DictionariesManager.saveSysNation(item.getSys_nation().toJson())

        DictionariesManager.saveSysCountry(item.getSys_country().toJson())

        DictionariesManager.saveOccupationCode(item.getOccupation_code().toJson())

        DictionariesManager.savePatientCardType(item.getPatient_card_type().toJson())

        DictionariesManager.saveSysMaritalStatus(item.getSys_marital_status().toJson())

        DictionariesManager.saveMedicalConsortiumConsultationStatus(item.getMedical_consortium_consultation_status().toJson())

        DictionariesManager.saveMedicalConsortiumConsultationDoctorStatus(item.getMedical_consortium_consultation_doctor_status().toJson())

        DictionariesManager.saveEventStatus(item.getAdverse_event_report_status().toJson())

    }
}
