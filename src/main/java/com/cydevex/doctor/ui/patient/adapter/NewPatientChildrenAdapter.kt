/*
 * Binds PatientInfo entries for one group of new patients, showing a circular avatar, name, age
 * and a sex icon. It is built on the list that NewPatientAdapter passes in.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.PatientInfo

/**
 * @Description:
 * 新到访患者
 */
class NewPatientChildrenAdapter(data: MutableList<PatientInfo>) :
    BaseQuickAdapter<PatientInfo, BaseViewHolder>(
        R.layout.layout_new_patient_child_item,data
    ) {

    init {
        // Registering tv_add is what lets NewPatientAdapter's child-click listener receive the add
        // tap.
        addChildClickViewIds(R.id.tv_add)
    }

    override fun convert(holder: BaseViewHolder, item: PatientInfo) {
        holder.getView<ImageView>(R.id.iv_head).setUrlCircle(item.avatar)
        // A sex value of 1 shows the male icon, and any other value shows the female icon.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_age, item.patientAge)
            .setImageResource(
                R.id.iv_sex,
                if (item.sex == 1) R.mipmap.icon_male else R.mipmap.icon_female
            )

    }
}
