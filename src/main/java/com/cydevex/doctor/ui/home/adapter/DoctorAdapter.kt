/*
 * Binds Doctor items with one of two view-binding layouts, chosen by the itemType passed to the
 * constructor. Type 1 uses LayoutDoctorItemBinding, which shows a consultation count, and any
 * other value uses LayoutDoctorReferralItemBinding, which shows a price. Every position reports
 * that same type. For the binding casts to succeed, getViewBinding and onBindDefViewHolder must
 * keep the same split between 1 and every other value.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutDoctorItemBinding
import com.cydevex.doctor.databinding.LayoutDoctorReferralItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.Doctor

class DoctorAdapter(private val itemType: Int) : BaseMultiItemAdapter<Doctor>() {
    private var onChatBottomClick: OnCustomButtonClick? = null
    /**
     * Ignores position: every row in one adapter instance shares the layout fixed at construction.
     */
    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }


    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onChatBottomClick = onChatBottomClick
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: Doctor?,
        position: Int
    ) {
        // A null item returns early, so the holder keeps whatever it last displayed.
        item ?: return
        if (itemType == 1){
            // This cast holds because getViewBinding inflates LayoutDoctorItemBinding exactly when
            // the view type is 1, and the view type is always itemType.
            val binding = holder.binding as LayoutDoctorItemBinding
            binding.apply {
                tvDoctorName.text = item.name
                imgDoctorHead.setUrlCircle(item.avatar)
                tvPositionName.text = item.positionName
                tvDepartmentName.text = item.departmentName
                tvHospitalName.text = item.hospitalName
                // A count of 3 shows as "3次会诊".
                tvCount.text = "${item.medicalConsultationCount}次会诊"
            }
        }else{
            val binding = holder.binding as LayoutDoctorReferralItemBinding
            binding.apply {
                tvDoctorName.text = item.name
                imgDoctorHead.setUrlCircle(item.avatar)
                tvDepartmentName.text = item.departmentName
                tvHospitalName.text = item.hospitalName
                // Only the referral layout substitutes 暂无职称 for a null position name; the type-1
                // layout assigns the value directly.
                tvPositionName.text = item.positionName?:"暂无职称"
                tvPrice.text = "￥${item.consultationPrice}"
            }
        }

    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // viewType here always equals itemType. For example, DoctorAdapter(2) inflates
        // LayoutDoctorReferralItemBinding for every row.
        return if (viewType ==1) LayoutDoctorItemBinding.inflate(
            layoutInflater,
            parent,
            false
        ) else {
            LayoutDoctorReferralItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }

    }
}
