/*
 * Binds inspection and lab records into rows. From id, online and status it works out which order
 * line and cancel button to show. Taps on tvCancel go to the BaseQuickAdapter child-click listener
 * registered in init. Three cases drive a row: id present, only online present, or both absent.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.patient.CheckRecordStatus
import com.cydevex.framework.model.InspectionRecord

class PatientExamineAdapter : BaseQuickAdapter<InspectionRecord, BaseViewHolder>(R.layout.layout_inspection_record_item){
    init {
        addChildClickViewIds(R.id.tvCancel)
    }

    override fun convert(holder: BaseViewHolder, item: InspectionRecord) {
        // getByKey may return null, in which case tvStatus is left blank.
        val checkRecordStatus = CheckRecordStatus.getByKey(item.status)
        holder.setText(R.id.tvInspectionName,item.inspectionName)
            .setGone(R.id.orderNumber,item.id.isNullOrEmpty()&&item.online.isNullOrEmpty())
            .setGone(R.id.tvOrderNumber,item.id.isNullOrEmpty()&&item.online.isNullOrEmpty())
            .setGone(R.id.tvCancel,!isCancelButtonVisible(item))
            .setText(R.id.orderNumber,getOrderNumberLabel(item))
            .setText(R.id.tvOrderNumber,getOrderNumberContent(item))
            .setText(R.id.tvStatus,checkRecordStatus?.getLabel()?:"")
            .setText(R.id.see_doctor_time,TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm"))
            .setText(R.id.ic_diagnosis,if(item.type==1) "验" else "查")
    }

    /**
     * Returns true only for status 0 when id is present or both fields are absent. A record with
     * only online set never shows the button, whatever its status.
     */
    private fun isCancelButtonVisible(item: InspectionRecord): Boolean {
        return if (item.id.isNullOrEmpty() && item.online.isNullOrEmpty()) {
            item.status == 0
        } else {
            !item.id.isNullOrEmpty() && item.status == 0
        }
    }

    /**
     * With id set, the label is empty and the content is the id. With only online set, the label
     * is "开单来源：" and the content is online. With neither, both views are hidden.
     */
    private fun getOrderNumberLabel(item: InspectionRecord): String {
        return when {
            !item.id.isNullOrEmpty() -> ""
            !item.online.isNullOrEmpty() -> "开单来源："
            else -> ""
        }
    }

    private fun getOrderNumberContent(item: InspectionRecord): String? {
        return when {
            !item.id.isNullOrEmpty() -> item.id
            !item.online.isNullOrEmpty() -> "${item.online}"
            else -> ""
        }
    }

}
