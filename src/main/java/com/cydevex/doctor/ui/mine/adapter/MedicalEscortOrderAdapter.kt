/*
 * Binds escort-nursing order rows in a RecyclerView. Each row's text comes from a NurseOrderInfo,
 * and the row is styled by its cost type and order status. The framework base adapter calls
 * getViewBinding to inflate a row and onBindDefViewHolder to fill it. Action-button taps are not
 * handled here: they go to the OnCustomButtonClick passed in, with the row position and an action
 * string. Phone taps open the dialer directly through the held Context.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutMedicalEscortOrderItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.NurseOrderInfo
import com.cydevex.framework.utils.getColorFromResource

/**
 * mContext supplies the drawables and starts the dial intent, so it must be a Context that can
 * start activities.
 */
class MedicalEscortOrderAdapter(
    val mContext: Context,
    val mType: Int,
    private val onCustomItemClick: OnCustomButtonClick
) : BaseRecyclerViewAdapter<NurseOrderInfo, LayoutMedicalEscortOrderItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutMedicalEscortOrderItemBinding {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return LayoutMedicalEscortOrderItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutMedicalEscortOrderItemBinding>,
        item: NurseOrderInfo?,
        position: Int
    ) {
        // A null row is skipped entirely, so its recycled view keeps whatever the previous bind
        // set.
        if (item == null) return

        val binding = holder.binding
        binding.apply {
            tvAppointmentTime.text = item.apptTime
            tvOrderNo.text=item.projectName
            phone.text = "预约人信息：${item.apptPersonName} "
            tvPhone.text =item.apptPersonPhone ?: ""
            tvSubject.text="就诊科室：" + item.medicalDeptName
            tvStatus.text = item.orderTypeName.toString()
            // costType is a string code: "1" gives morning (上午), "2" afternoon (下午), "3" full day
            // (全天), and any other value an empty label.
            tvTimeType.text = when (item.costType) {
                "1" -> "上午"
                "2" -> "下午"
                "3" -> "全天"
                else -> ""
            }
            // Color and background are set on every branch, including else, so a recycled row
            // never keeps the full-day style. Only "3" uses color_4dbfc0 with bg_shape_time_end_5;
            // "1", "2" and unknown codes share color_7bb600 with bg_shape_time_5.
            when (item.costType){
                "1" ->{
                    tvTimeType.setTextColor(getColorFromResource(R.color.color_7bb600))
                    tvTimeType.background=ContextCompat.getDrawable(mContext, R.drawable.bg_shape_time_5)
                }
                "2" ->{
                    tvTimeType.setTextColor(getColorFromResource(R.color.color_7bb600))
                    tvTimeType.background=ContextCompat.getDrawable(mContext, R.drawable.bg_shape_time_5)
                }
                "3" ->{
                    tvTimeType.setTextColor(getColorFromResource(R.color.color_4dbfc0))
                    tvTimeType.background=ContextCompat.getDrawable(mContext, R.drawable.bg_shape_time_end_5)
                }
                else ->{
                    tvTimeType.setTextColor(getColorFromResource(R.color.color_7bb600))
                    tvTimeType.background=ContextCompat.getDrawable(mContext, R.drawable.bg_shape_time_5)
                }
            }
            // A null nurse name and an empty one both show the "--" placeholder; otherwise the
            // name follows the prefix.
            item.escortNurse?.let {
                if (it.isEmpty()) binding.tvDoctor.text="陪诊护师：--"
                else binding.tvDoctor.text="陪诊护师：${item.escortNurse}"
            }?: run { binding.tvDoctor.text="陪诊护师：--" }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // A non-empty number wires both the text and the icon; an empty one makes the icon
            // visible and then hides it, so the row ends with it hidden.
            item.apptPersonPhone?.let {
                binding.ivPhone.visible()
                if (it.isNotEmpty()) {
                    tvPhone.onClick {
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${item.apptPersonPhone}")
                        }
                        ContextCompat.startActivity(mContext, intent, null)
                    }
                    ivPhone.onClick {
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${item.apptPersonPhone}")
                        }
                        ContextCompat.startActivity(mContext, intent, null)
                    }
                } else {
                    ivPhone.gone()
                    // Views are recycled, so clearing the listener here stops a row without a
                    // number from dialing a number bound to this view earlier.
                    tvPhone.setOnClickListener(null)
                }
            }?: run {
                binding.ivPhone.gone()
                binding.tvPhone.setOnClickListener(null)
            }


            // These handlers are replaced on every bind and capture this bind's position. The
            // receiver tells the three actions apart by the strings send, reassignment and remind.
            tvSend.onClick {
                onCustomItemClick.onButtonCallBack(position, "send")
            }
            tvReassignment.onClick {
                onCustomItemClick.onButtonCallBack(position, "reassignment")
            }
            tvRemind.onClick {
                onCustomItemClick.onButtonCallBack(position, "remind")
            }

            // The status name picks the buttons. Dispatched (已派单) shows remind and reassign, in
            // service (服务中) shows only reassign, awaiting dispatch (待派单) shows only send, and
            // completed (已完成) hides the whole button bar and its divider.
            when (item.orderTypeName) {
                "已派单" -> {
                    tvSend.gone()
                    tvRemind.visible()
                    tvReassignment.visible()
                    binding.tvReassignment.background = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_line_50)
                    binding.tvReassignment.setTextColor(getColorFromResource(R.color.color_333333))
                    binding.llBtns.visible()
                    binding.line2.visible()
                    binding.tvStatus.setTextColor(getColorFromResource(R.color.color_70B603))
                }

                "服务中" -> {
                    tvSend.gone()
                    tvRemind.gone()
                    tvReassignment.visible()
                    // Only the in-service state gives reassignment the blue filled background with
                    // white text. The other branches restore the outlined style and color_333333,
                    // so a recycled row does not keep the blue look.
                    binding.tvReassignment.background = ContextCompat.getDrawable(mContext, R.drawable.btn_shape_blue_50)
                    binding.tvReassignment.setTextColor(getColorFromResource(R.color.white))
                    binding.llBtns.visible()
                    binding.line2.visible()
                    binding.tvStatus.setTextColor(getColorFromResource(R.color.color_027DB4))
                }

                "待派单" -> {
                    tvSend.visible()
                    tvRemind.gone()
                    tvReassignment.gone()
                    binding.tvReassignment.background = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_line_50)
                    binding.tvReassignment.setTextColor(getColorFromResource(R.color.color_333333))
                    binding.llBtns.visible()
                    binding.line2.visible()
                    binding.tvStatus.setTextColor(getColorFromResource(R.color.color_e1818c))
                }

                "已完成" -> {
                    tvSend.gone()
                    tvRemind.gone()
                    tvReassignment.gone()
                    binding.tvReassignment.background = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_line_50)
                    binding.tvReassignment.setTextColor(getColorFromResource(R.color.color_333333))
                    binding.llBtns.gone()
                    binding.line2.gone()
                    binding.tvStatus.setTextColor(getColorFromResource(R.color.color_F59A23))
                }

            }
        }
    }
}
