/*
 * Fills each row of the hospitalized-record list from a HospitalizedLog, putting the department
 * name in the diagnosis view and the creation time in the time view.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.databinding.LayoutHospitalizedRecordItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.HospitalizedLog

class PatientHospitalizedAdapter:
    BaseRecyclerViewAdapter<HospitalizedLog,LayoutHospitalizedRecordItemBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutHospitalizedRecordItemBinding>,
        item: HospitalizedLog?,
        position: Int
    ) {
        // A null item returns early, so the recycled row keeps the text it showed before.
        if (item==null){
            return
        }

        holder.binding.tvDiagnosis.text = item.departmentName
        // createTime is read as epoch milliseconds and shown as a dotted year.month.day followed
        // by 24-hour hours and minutes.
        holder.binding.tvSeeDoctorTime.text = TimeUtils.millis2String(item.createTime,"yyyy.MM.dd HH:mm")

    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutHospitalizedRecordItemBinding {
        return LayoutHospitalizedRecordItemBinding.inflate(layoutInflater, parent, false)
    }

}
