/*
 * Renders each prescription audit record into layout_rx_examine_item, filling the time, patient,
 * pharmacy, doctor, status, diagnosis and drug fields in one chained pass over the holder. Taps on
 * the details view and on the doctor-name row are not handled here; they reach the owner through
 * the base adapter's child-click listener.
 */
package com.cydevex.doctor.ui.prescription.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.TemplateDetails

class RxExamineAdapter :
    BaseQuickAdapter<TemplateDetails, BaseViewHolder>(R.layout.layout_rx_examine_item) {

    init {
        addChildClickViewIds(
            R.id.tvDetails,
            R.id.ll_doctor_name
        )
    }

    override fun convert(holder: BaseViewHolder, item: TemplateDetails) {
        // When the audit time is missing, 0L is still formatted, but llExamineDate is then hidden,
        // and the ?: "" covers a null result from millis2String. The reason row is hidden whenever
        // cancelDescription is null or empty.
        holder.setText(
            R.id.tv_time, TimeUtils.millis2String(
                item.createTime,
                "yyyy.MM.dd HH:mm"
            )
        )
            .setText(
                R.id.tvExamineDate,
                TimeUtils.millis2String(
                    item.hospitalPharmacistAuditTime ?: 0L,
                    "yyyy.MM.dd HH:mm"
                ) ?: ""
            )
            .setGone(R.id.llExamineDate, item.hospitalPharmacistAuditTime == null)
            .setText(R.id.tv_diagnosis, getMainDiagnosis(item.diagnosis))
            .setText(R.id.tv_symptom, getDrugsText(item.drugs))
            .setText(R.id.tvPatientName, item.patientName)
            .setText(R.id.tvPharmacyName, item.pharmacyName)
            .setText(R.id.tvDoctorName, item.doctorName)
            .setText(R.id.tvStatus, DictionariesManager.getOrderStatus(item.status))
            .setText(R.id.tv_audit_reason, item.cancelDescription)
            .setGone(R.id.ll_reason, item.cancelDescription.isNullOrEmpty())
    }

    private fun getMainDiagnosis(diagnosisList: List<Diagnosis>?) =
        diagnosisList?.firstOrNull { it.main }?.name ?: ""

    /**
     * Lists the drug names only, joined by slashes and without counts, and returns an empty string
     * for a null list.
     */
    private fun getDrugsText(drugList: List<Drug>?) =
        drugList?.joinToString("/") { it.name } ?: ""
}
