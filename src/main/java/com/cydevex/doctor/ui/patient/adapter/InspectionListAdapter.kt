/*
 * Lists CreateInspection entries with department, name and a bracketed type tag whose text and
 * colour depend on the type string. Delete taps go to the item-child click listener.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.CreateInspection

class InspectionListAdapter : BaseQuickAdapter<CreateInspection,BaseViewHolder>(
    R.layout.layout_inspection_item
) {

    init {
        addChildClickViewIds(R.id.tvDelete)
    }

    override fun convert(holder: BaseViewHolder, item: CreateInspection) {
        holder.setText(R.id.tvDepartment,"执行科室：${item.departmentHisName}")
            .setText(R.id.tvInspectionName,item.inspectionName)
        // Type strings "1", "2" and "3" each set their own tag text and colour. Any other value
        // sets neither, which leaves tvType as it was.
        when(item.type){
            "1"->{
                holder.setText(R.id.tvType,"[检验]")
                    .setTextColorRes(R.id.tvType,R.color.color_fe6897)
            }
            "2"->{
                holder.setText(R.id.tvType,"[检查]")
                    .setTextColorRes(R.id.tvType,R.color.color_5795ff)
            }
            "3"->{
                holder.setText(R.id.tvType,"[治疗]")
                    .setTextColorRes(R.id.tvType,R.color.color_63b566)
            }
        }
    }
}
