/*
 * Binds outpatient records into list rows made from a view-binding layout: the base adapter calls
 * getViewBinding to inflate each row and onBindDefViewHolder to fill it. The isInHospital flag,
 * fixed when the adapter is built, applies to every row and decides whether the bed and
 * hospital-number views are shown.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.databinding.LayoutOutpatientPatientItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.Outpatient

class OutpatientListAdapter(val isInHospital: Boolean) :
    BaseRecyclerViewAdapter<Outpatient, LayoutOutpatientPatientItemBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutOutpatientPatientItemBinding>,
        item: Outpatient?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        holder.binding.apply {
            tvName.text = item.name
            tvAge.text = "${item.age}岁"
            tvSex.text = item.sex
            tvDept.text = item.deptName
            // A null time is replaced by "0", which means 0 ms, and TimeUtils then formats it with
            // its default pattern.
            tvTime.text = TimeUtils.millis2String((item.time ?: "0").toLong())
            tvStatus.text = item.status

            ivAvatar.setUrlCircle(item.avatar)

            tvNo.text = item.codeNo
            // Both number views get the same codeNo, but tvHospitalNo is shown only in the
            // in-hospital mode.
            tvHospitalNo.text = item.codeNo
            // The bed label comes from the row position, not from the record, so the third row
            // (position 2) shows "3床".
            tvBed.text = "${position+1}床"

            // Visibility is set on every bind in both branches, so a recycled row always matches
            // the current flag.
            tvBed.apply {
                if (isInHospital) visible() else gone()
            }

            tvHospitalNo.apply {
                if (isInHospital) visible() else gone()
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutOutpatientPatientItemBinding {
        return LayoutOutpatientPatientItemBinding.inflate(layoutInflater, parent, false)
    }
}
