/*
 * Shows DetailItem entries in the same row layout as InspectionListAdapter, with the department
 * prefix and a bracketed type tag. Delete taps go to the child-click listener.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.DetailItem

class InspectionListDialogAdapter : BaseQuickAdapter<DetailItem,BaseViewHolder>(
    R.layout.layout_inspection_item) {

    init {
        addChildClickViewIds(R.id.tvDelete)
    }
    override fun convert(holder: BaseViewHolder, item: DetailItem) {
        holder.setText(R.id.tvInspectionName,item.hospitalInspectionName)
            .setText(R.id.tvDepartment,"执行科室：${item.executeDepartmentName}")
        // Only type "1" gets the first tag text and colour. Every other value, null included, gets
        // the second tag, so the tag here is always set.
        when(item.type){
            "1"->{
                holder.setText(R.id.tvType,"[检验]")
                    .setTextColorRes(R.id.tvType,R.color.color_fe6897)
            }
            else->{
                holder.setText(R.id.tvType,"[检查]")
                    .setTextColorRes(R.id.tvType,R.color.color_5795ff)
            }
        }
    }
}
