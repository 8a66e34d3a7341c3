/*
 * Fills each join-doctor row from a Doctor: a circular avatar, name, consultation price, rank, and
 * the hospital and department joined by two spaces. Registering img_delete routes taps on that
 * view to the host's child-click listener.
 */
package com.cydevex.doctor.ui.consultation.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.Doctor

class JoinDoctorAdapter : BaseQuickAdapter<Doctor, BaseViewHolder>(R.layout.layout_join_doctor_item) {

    init {
        addChildClickViewIds(
            R.id.img_delete
        )
    }


    override fun convert(holder: BaseViewHolder, item: Doctor) {
        holder.getView<ImageView>(R.id.img_doctor_head).setUrlCircle(item.avatar)
        holder.setText(R.id.tv_doctor_name, item.name)
            .setText(R.id.edt_expense, item.medicalConsultationPrice)
            .setText(R.id.tv_rank, item.positionName)
            .setText(R.id.tv_hospital, item.hospitalName+"  "+item.departmentName)

    }


}
