/*
 * Binds each prescription record to one list row. The raw status is mapped once to a
 * PrescriptionStatus, and that value sets the status label, whether the cancel button shows, and
 * whether the reason block shows with its heading. Taps on the cancel and details views reach the
 * host through the adapter's child click listener. Diagnosis and drug lists are turned into text
 * by two helpers that return an empty string on null.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.patient.PrescriptionStatus
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.TemplateDetails

class PrescribedAdapter : BaseQuickAdapter<TemplateDetails, BaseViewHolder>(R.layout.layout_prescribed_item) {

    init {
        // Only the views with these ids report taps to the host's child click listener.
        addChildClickViewIds(R.id.tvCancellation,R.id.tvDetails)
    }
    override fun convert(holder: BaseViewHolder, item: TemplateDetails) {
        // An unknown value can give null, and null is in neither list below. Such a row then gets
        // an empty label and hides both the cancel button and the reason block.
        val status = PrescriptionStatus.fromValue(item.status)

        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")
        ).setText(R.id.tvPatientName,item.patientName)
            .setText(R.id.tv_diagnosis, getMainDiagnosisName(item.diagnosis))
            .setText(R.id.tv_drugs, joinDrugNames(item.drugs))
            .setGone(R.id.ll_doctor_name,true)
            .setText(R.id.tvReason,item.cancelDescription)
            .setText(R.id.tv_payment_status, status?.label?:"")
            .setGone(R.id.tvCancellation, status !in listOf(PrescriptionStatus.TO_AUDIT, PrescriptionStatus.TO_PAY))
            .setGone(R.id.llReason, status !in listOf(PrescriptionStatus.ABANDONED, PrescriptionStatus.AUDIT_REJECTED))
            .setText(
                R.id.tvReasonName,
                when (status) {
                    PrescriptionStatus.ABANDONED -> "作废原因"
                    PrescriptionStatus.AUDIT_REJECTED -> "拒绝原因"
                    else -> ""
                }
            )
    }

    /**
     * Takes the first diagnosis flagged main. It returns an empty string if there is none or the
     * list is null.
     */
    private fun getMainDiagnosisName(diagnoses: List<Diagnosis>?): String =
        diagnoses?.find { it.main }?.name ?: ""

    /**
     * Drugs A and B give "A/B". An empty or null list gives "".
     */
    private fun joinDrugNames(drugs: List<Drug>?): String =
        drugs?.joinToString(separator = "/") { it.name } ?: ""
}
