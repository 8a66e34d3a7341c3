/*
 * Binds each appointment person to a record row and fills its name, sex, ID card, age, marital and
 * history text views. Each field shows its value, or "-" when the value is null or empty.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.databinding.LayoutAppointmentRecordPersonItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.AppointmentPerson

class AppointmentPersonAdapter :
    BaseRecyclerViewAdapter<AppointmentPerson, LayoutAppointmentRecordPersonItemBinding>() {


    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutAppointmentRecordPersonItemBinding>,
        item: AppointmentPerson?,
        position: Int
    ) {
        // A null item returns here, so none of the row's views are set.
        if (item == null) {
            return
        }
        holder.binding.run {
            // The same rule applies to every field: a null or "" name shows "-", and "Li" shows
            // "Li".
            tvName.text = if (item.name?.isNotEmpty() == true) {
                item.name ?: ""
            } else {
                "-"
            }
            tvSex.text = if (item.sex?.isNotEmpty() == true) {
                item.sex ?: ""
            } else {
                "-"
            }
            tvCardNo.text = if (item.idCard?.isNotEmpty() == true) {
                item.idCard ?: ""
            } else {
                "-"
            }
            tvAge.text = if (item.age?.isNotEmpty() == true) {
                item.age ?: ""
            } else {
                "-"
            }
            tvMarital.text = if (item.marriageCondition?.isNotEmpty() == true) {
                item.marriageCondition ?: ""
            } else {
                "-"
            }
            tvDiseases.text = if (item.medicalHistory?.isNotEmpty() == true) {
                item.medicalHistory ?: ""
            } else {
                "-"
            }
        }
    }

    /**
     * Inflates with attachToRoot false; the parent only supplies layout parameters, and the
     * RecyclerView attaches the row itself.
     */
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutAppointmentRecordPersonItemBinding.inflate(
        layoutInflater, parent, false
    )
}
