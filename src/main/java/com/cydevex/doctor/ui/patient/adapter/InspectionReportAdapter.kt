/*
 * Shows InspectionReport rows in a list where every row uses one layout, picked once by the
 * constructor's itemType. getDefItemViewType returns that type for each position, getViewBinding
 * inflates the matching binding, and onBindDefViewHolder casts the holder's binding back and hands
 * it to one init method. Types 1 to 5 select the LIS, PACS, nuclear, pathology and DNA layouts,
 * and any other value falls back to a generic layout. Row buttons report taps through
 * onCustomItemClick with the row position and an action string, "preview" or "film".
 */
package com.cydevex.doctor.ui.patient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutInspectionReportItemBinding
import com.cydevex.doctor.databinding.LayoutInspectionReportItemDnaBinding
import com.cydevex.doctor.databinding.LayoutInspectionReportItemLisBinding
import com.cydevex.doctor.databinding.LayoutInspectionReportItemPacsBinding
import com.cydevex.doctor.databinding.LayoutInspectionReportItemPathologyBinding
import com.cydevex.doctor.databinding.LayoutInspectionReportNuclearBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.InspectionReport

class InspectionReportAdapter(private val itemType: Int) :
    BaseMultiItemAdapter<InspectionReport>() {
    /**
     * Read only inside click lambdas, so rows bind without it, but a tap before
     * setOnCustomItemClick has run throws UninitializedPropertyAccessException.
     */
    private lateinit var onCustomItemClick: OnCustomButtonClick

    fun setOnCustomItemClick(onCustomItemClick: OnCustomButtonClick) {
        this.onCustomItemClick = onCustomItemClick
    }

    /**
     * Every position gets the same type, so one adapter instance never mixes layouts.
     */
    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>, item: InspectionReport?, position: Int
    ) {
        val bind = holder.binding
        // Each cast relies on getViewBinding having inflated the binding for the same viewType, so
        // the two when blocks must list the same types; adding a type to only one of them raises a
        // ClassCastException on bind.
        when (holder.itemViewType) {
            TYPE_LIS -> {
                initLis(bind as LayoutInspectionReportItemLisBinding, item, position)
            }
            TYPE_PACS -> {
                initPacs(bind as LayoutInspectionReportItemPacsBinding, item, position)
            }
            TYPE_NUCLEAR -> {
                initNuclear(bind as LayoutInspectionReportNuclearBinding, item, position)
            }
            TYPE_PATHOLOGY -> {
                initPathology(bind as LayoutInspectionReportItemPathologyBinding, item)
            }
            TYPE_DNA -> {
                initDna(bind as LayoutInspectionReportItemDnaBinding, item, position)
            }
            else -> {
                initElse(bind as LayoutInspectionReportItemBinding, item, position)
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ViewBinding {
        // The else branch covers any itemType outside 1 to 5, such as 0, and pairs with initElse
        // in onBindDefViewHolder.
        return when (viewType) {
            TYPE_LIS -> {
                LayoutInspectionReportItemLisBinding.inflate(layoutInflater, parent, false)
            }
            TYPE_PACS -> {
                LayoutInspectionReportItemPacsBinding.inflate(layoutInflater, parent, false)
            }
            TYPE_NUCLEAR -> {
                LayoutInspectionReportNuclearBinding.inflate(layoutInflater, parent, false)
            }
            TYPE_PATHOLOGY -> {
                LayoutInspectionReportItemPathologyBinding.inflate(layoutInflater, parent, false)
            }
            TYPE_DNA -> {
                LayoutInspectionReportItemDnaBinding.inflate(layoutInflater, parent, false)
            }
            else -> {
                LayoutInspectionReportItemBinding.inflate(layoutInflater, parent, false)
            }
        }
    }

    private fun initDna(
        bind: LayoutInspectionReportItemDnaBinding,
        item: InspectionReport?,
        position: Int
    ) {
        // Each field comes from a nested chain of nullable objects; a null at any link sets the
        // text to null, which leaves that TextView empty.
        bind.tvDirection.text = item?.getPatientReportResult?.patientReport?.analysisResults?.bblx
        bind.tvOrderId.text = item?.getPatientReportResult?.patientReport?.basicInfo?.orderId
        bind.tvCheckTime.text = item?.getPatientReportResult?.patientReport?.basicInfo?.djsj

        // The position is captured when the row is bound, and the listener passes that index back
        // with the "preview" action.
        bind.tvPreview.onClick {
            onCustomItemClick.onButtonCallBack(position, "preview")
        }
    }

    private fun initPathology(
        bind: LayoutInspectionReportItemPathologyBinding,
        item: InspectionReport?
    ) {
        bind.tvDirection.text = item?.className
        // The text is built before the length check, so a null cliIsInPat yields "(null)", but the
        // view is then hidden; "abc" gives "(abc)" and stays visible.
        bind.tvSubDirection.text = "(${item?.cliIsInPat})"
        // Both a null value and an empty string hide the sub-direction view.
        when (item?.cliIsInPat?.length) {
            0, null -> {
                bind.tvSubDirection.gone()
            }
            else -> {
                bind.tvSubDirection.visible()
            }
        }
        bind.tvOrderId.text = item?.hisExamNO
        bind.tvCheckTime.text = item?.reportDate
        bind.tvInspectDiagnosis.text = item?.diagnosis
        bind.tvInspectResult.text = item?.result
    }

    private fun initPacs(
        bind: LayoutInspectionReportItemPacsBinding,
        item: InspectionReport?,
        position: Int
    ) {
        // direction wins whenever it is non-null, even when it is empty; className is used only
        // when direction is null.
        bind.tvDirection.text = item?.direction ?: item?.className
        bind.tvSubDirection.text = "(${item?.cliIsInPat})"
        when (item?.cliIsInPat?.length) {
            0, null -> {
                bind.tvSubDirection.gone()
            }
            else -> {
                bind.tvSubDirection.visible()
            }
        }
        bind.tvOrderId.text = item?.hisExamNO
        bind.tvCheckTime.text = item?.checkDate
        // Here the film check runs on className, while initElse runs the same check on reportName.
        if (isShowCloudFilm(item?.className)) {
            bind.tvFilm.visible()
        } else {
            bind.tvFilm.gone()
        }
        // The listener is attached even when the film button is hidden; a gone view receives no
        // taps.
        bind.tvFilm.onClick {
            onCustomItemClick.onButtonCallBack(position, "film")
        }
        // One binding serves two layouts. Class names containing the fixed ECG marker show only
        // order id and check time; all others show the full field set. Both branches set every
        // view's visibility because recycled holders keep the state of their previous row.
        if (item?.className?.contains("心电图报告") == true) {
            bind.apply {
                orderId.visible()
                tvOrderId.visible()
                seeDoctorTime.visible()
                tvCheckTime.visible()
                tvOrderNo.gone()
                orderNo.gone()
                applyOrderNo.gone()
                tvApplyOrderNo.gone()
                inspectType.gone()
                tvInspectType.gone()
                inspectBody.gone()
                tvInspectBody.gone()
                inspectProject.gone()
                tvInspectProject.gone()
                inspectDate.gone()
                tvInspectDate.gone()
                inspectResult.gone()
                tvInspectResult.gone()
                tvDiagnostic.gone()
                tvDiagnosticInfo.gone()
            }
        } else {
            bind.apply {
                orderId.gone()
                tvOrderId.gone()
                seeDoctorTime.gone()
                tvCheckTime.gone()
                tvOrderNo.visible()
                orderNo.visible()
                // hisExamNO also fills tvOrderId, which this branch hides, so the order number
                // shows here instead.
                tvOrderNo.text = item?.hisExamNO
                applyOrderNo.visible()
                tvApplyOrderNo.visible()
                tvApplyOrderNo.text = item?.outpatientNo
                inspectType.visible()
                tvInspectType.visible()
                tvInspectType.text = item?.className
                inspectBody.visible()
                tvInspectBody.visible()
                tvInspectBody.text = item?.partOfCheck
                inspectProject.visible()
                tvInspectProject.visible()
                tvInspectProject.text = item?.direction
                inspectDate.visible()
                tvInspectDate.visible()
                tvInspectDate.text = item?.checkDate
                inspectResult.visible()
                tvInspectResult.visible()
                tvInspectResult.text = item?.eyeSee
                tvDiagnostic.visible()
                tvDiagnosticInfo.visible()
                tvDiagnosticInfo.text = item?.result
            }
        }
        bind.tvPreview.onClick {
            onCustomItemClick.onButtonCallBack(position, "preview")
        }
    }

    private fun initLis(
        bind: LayoutInspectionReportItemLisBinding,
        item: InspectionReport?,
        position: Int
    ) {
        // The string template turns a null testOrderName into the literal text "null".
        bind.tvDirection.text = "${item?.testOrderName}"
        // A null or empty reportClass hides the sub-direction view; a value "X" shows as "(X)".
        when (item?.reportClass?.length) {
            0, null -> {
                bind.tvSubDirection.gone()
            }
            else -> {
                bind.tvSubDirection.text = "(${item?.reportClass})"
                bind.tvSubDirection.visible()
            }
        }
        // testDate wins when present; checkTimeText is used only when testDate is null.
        val testDate = item?.testDate ?: item?.checkTimeText
        // Labels are prefixed in code, and any null field inside a template renders as "null"
        // after its label.
        bind.orderId.text = "检验单号：${item?.inspectionID}"
        bind.tvOrderId.text = "检验日期：${testDate}"
        //患者基本信息
        bind.tvPatientId.text = "患者ID：${item?.codePi}"
        bind.tvPatientName.text = "患者姓名：${item?.name}"
        bind.tvPatientSex.text = "患者性别：${item?.sex}"
        bind.tvPatientAge.text = "患者年龄：${item?.age}"
    }

    private fun initNuclear(
        bind: LayoutInspectionReportNuclearBinding,
        item: InspectionReport?,
        position: Int
    ) {
        // Every line is a fixed label plus a raw field, except sex, which goes through sexString.
        bind.orderId.text = "病理申请单号: ${item?.ACCESSIONNUMBER}"
        bind.patientId.text = "病  历  号: ${item?.PATIENTID}"
        bind.patientName.text = "患者姓名: ${item?.PATIENTNAMEC}"
        bind.patientSex.text = "患者性别: ${sexString(item?.PATIENTSEX)}"
        bind.studyDate.text = "检查时间: ${item?.STUDYDATE}"
        bind.writeDateTime.text = "报告时间: ${item?.WRITEDATETIME}"

        bind.doctorName.text = "报告医生: ${item?.REPORTINGPHYSICIAN}"
        bind.jianChaSuoJIan.text = "检查所见: ${item?.JIANCHASUOJIAN}"
        bind.JianChaJieLun.text = "检查结论: ${item?.JIANCHAJIELUN}"

        bind.tvPreview.onClick {
            onCustomItemClick.onButtonCallBack(position, "preview")
        }
    }

    private fun initElse(
        bind: LayoutInspectionReportItemBinding,
        item: InspectionReport?,
        position: Int
    ) {
        // Unlike the typed layouts, this row takes its title and number from reportName and
        // reportNumber.
        bind.tvDirection.text = item?.reportName
        bind.tvOrderId.text = item?.reportNumber
        // checkTime is epoch milliseconds; a null value becomes 0, which formats as the epoch in
        // the device time zone, such as 1970.01.01 08:00 at UTC+8.
        bind.tvCheckTime.text = TimeUtils.millis2String(item?.checkTime ?: 0, "yyyy.MM.dd HH:mm")
        if (isShowCloudFilm(item?.reportName)) {
            bind.tvFilm.visible()
        } else {
            bind.tvFilm.gone()
        }
        bind.tvFilm.onClick {
            onCustomItemClick.onButtonCallBack(position, "film")
        }
    }

    /**
     * Plain substring matching; a null name gives false. Any name containing "MR" already passes,
     * so the 1.5T and 3.0T checks add no extra matches, and "CT" matches any name with those two
     * capital letters.
     */
    private fun isShowCloudFilm(reportName: String?): Boolean {
        return reportName?.contains("数字化摄影（DR）") == true || reportName?.contains("CT") == true || reportName?.contains(
            "1.5T MR"
        ) == true || reportName?.contains("MR") == true || reportName?.contains("3.0T MR") == true || reportName?.contains(
            "数字胃肠"
        ) == true || reportName?.contains("乳腺X线摄影") == true
    }

    /**
     * Only an exact "F" maps to the female label; any other non-null value, including "f" or an
     * empty string, maps to the male label, and null maps to the unknown label.
     */
    private fun sexString(patientSex: String?): String {
        return if (patientSex != null) {
            if (patientSex == "F") {
                "女"
            } else {
                "男"
            }
        } else {
            "未知"
        }
    }

    /**
     * The constants are private, so callers pass the raw numbers 1 to 5 to the constructor.
     */
    companion object {
        private const val TYPE_LIS = 1
        private const val TYPE_PACS = 2
        private const val TYPE_NUCLEAR = 3
        private const val TYPE_PATHOLOGY = 4
        private const val TYPE_DNA = 5
    }
}
