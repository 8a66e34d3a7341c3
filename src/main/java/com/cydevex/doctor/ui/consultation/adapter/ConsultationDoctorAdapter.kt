/*
 * Binds a list of Doctor items into one of three row layouts, chosen once when the adapter is
 * built. The constructor's itemType is returned as the view type for every position, so
 * getViewBinding inflates one binding class and onBindDefViewHolder casts to that same class by
 * switching on the same values: 2, 3, or anything else. orderType only matters for type 2, where
 * it decides whether the price views are shown.
 */
package com.cydevex.doctor.ui.consultation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutConsultationDetailsDoctorItemBinding
import com.cydevex.doctor.databinding.LayoutConsultationListDoctorItemBinding
import com.cydevex.doctor.databinding.LayoutRecommendationDoctorItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Doctor
import com.cydevex.framework.utils.MoneyUtils

/**
 * orderType defaults to 1. Both constructor values are copied into private fields in init and
 * never change afterwards.
 */
class ConsultationDoctorAdapter(itemType:Int,orderType:Int=1) : BaseMultiItemAdapter<Doctor>() {
    private var onChatBottomClick: OnCustomButtonClick? = null
    private var itemType:Int=0
    private var orderType:Int=0
    init {
        this.itemType=itemType
        this.orderType=orderType
    }
    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onChatBottomClick = onChatBottomClick
    }

    /**
     * Every row reports the same type, so one adapter instance never mixes layouts.
     */
    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }

    /**
     * A null item returns early, so the row keeps whatever a recycled view showed before. Each
     * cast relies on getViewBinding having inflated the matching class for the same type;
     * otherwise it throws ClassCastException.
     */
    override fun onBindDefViewHolder(holder: BaseBindViewHolder<ViewBinding>, item: Doctor?, position: Int) {
        if (item==null){
            return
        }
        when (holder.itemViewType) {
            2 -> {//角色详情 医生列表
                val binding = holder.binding as LayoutConsultationDetailsDoctorItemBinding
                binding.tvDoctorName.text=item.doctorName
                binding.tvHospital.text=item.hospitalName
                binding.tvRank.text=item.positionName
                // The price is held in cents and converted to yuan text for display.
                binding.tvPrice.text= MoneyUtils.centsToYuan(item.price)
                binding.tvDepartmentName.text=item.departmentName
                binding. imgDoctorHead.setUrlCircle(item.doctorAvatar)
                //1：接受医生参与会诊邀请（医生有费用）
                //2：邀请专家参与会诊（专家无费用）
                if (orderType==1) {
                    binding.tvExpenseName.visible()
                    binding.tvPriceSymbol.visible()
                    binding.tvPrice.visible()
                }else{
                    binding.tvExpenseName.gone()
                    binding.tvPriceSymbol.gone()
                    binding.tvPrice.gone()
                }
                // The status is turned into a string key and looked up in the participation-status
                // dictionary.
                binding.tvStatus.text=DictionariesManager.getParticipationStatusValue(item.status.toString())



                // The divider is hidden only on the last row. For example, with 5 doctors,
                // position 4 hides it and positions 0 to 3 show it. Both branches are set because
                // a recycled view may carry the other state.
                if (position == getData().size - 1) {
                    binding.viewLine.visibility = View.GONE
                } else {
                    binding.viewLine.visibility = View.VISIBLE
                }
            }
            3 -> {//角色详情 推荐列表
                val binding = holder.binding as LayoutRecommendationDoctorItemBinding
                binding.tvDoctorName.text = "潘金莲"
                binding.tvNumbers.text = String.format("%s 次会诊", position)
            }
            else -> {//会诊单 医生列表
                val binding = holder.binding as LayoutConsultationListDoctorItemBinding
                binding.tvName.text = item.doctorName
                binding.ivHead.setUrlCircle(item.doctorAvatar)
                if (position == getData().size - 1) {
                    binding.viewLine.visibility = View.GONE
                } else {
                    binding.viewLine.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // These cases mirror the values handled in onBindDefViewHolder. Passing false for
        // attachToRoot lets RecyclerView attach the view itself.
        val binding = when (viewType) {
            2 -> {
                LayoutConsultationDetailsDoctorItemBinding.inflate(layoutInflater, parent, false)
            }
            3 -> {
                LayoutRecommendationDoctorItemBinding.inflate(layoutInflater, parent, false)
            }
            else -> {
                LayoutConsultationListDoctorItemBinding.inflate(layoutInflater, parent, false)
            }
        }
        return binding
    }

}
