/*
 * Binds each nursing order to a list row: it fills in the appointment, booker, department, time
 * slot and escort nurse, styles the time-slot badge by cost type, and shows action buttons by
 * status name. Tapping the phone text or icon opens the dialer with the booker's number. Tapping
 * accept, complete or refuse hands the row position and a tag string to the OnCustomButtonClick
 * passed to the constructor, so the caller performs the action.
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
import com.cydevex.doctor.databinding.LayoutNursingOrderItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.NurseOrderInfo
import com.cydevex.framework.utils.getColorFromResource

//护理订单
class NursingOrderAdapter(val mContext: Context, val mType: Int, private val onCustomItemClick: OnCustomButtonClick) :
    BaseRecyclerViewAdapter<NurseOrderInfo, LayoutNursingOrderItemBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutNursingOrderItemBinding>,
        item: NurseOrderInfo?,
        position: Int
    ) {
        // A null item returns early, so the recycled row's views keep whatever they showed before.
        item ?: return
        holder.binding.apply {
            tvAppointmentTime.text = item.apptTime
            tvOrderNo.text = item.projectName
            phone.text = "预约人信息: ${item.apptPersonName} "
            // A null phone shows empty text instead of the word null.
            tvPhone.text = item.apptPersonPhone ?: ""
            tvSubject.text = "就诊科室: ${item.medicalDeptName}"
            tvStatus.text = item.orderTypeName.toString()
            // Cost type codes map "1" to morning, "2" to afternoon and "3" to whole day. Any other
            // code leaves the badge text empty, but the else branch below still styles it.
            tvTimeType.text = when (item.costType) {
                "1" -> "上午"
                "2" -> "下午"
                "3" -> "全天"
                else -> ""
            }
            // A null or empty nurse name shows "--" after the same label, so the row never shows a
            // bare label.
            tvDoctor.text = if (!item.escortNurse.isNullOrEmpty()) {
                "陪诊护师: ${item.escortNurse}"
            } else {
                "陪诊护师: --"
            }
            // Every branch sets both the text colour and the background, so a recycled row never
            // keeps the styling of a previous item. Codes "1", "2" and any unknown code share the
            // green style; only "3" gets the other colour and the end-shaped background.
            when (item.costType) {
                "1" -> {
                    tvTimeType.setTextColor(getColorFromResource(R.color.color_7bb600))
                    tvTimeType.background = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_time_5)
                }
                "2" -> {
                    tvTimeType.setTextColor(getColorFromResource(R.color.color_7bb600))
                    tvTimeType.background = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_time_5)
                }
                "3" -> {
                    tvTimeType.setTextColor(getColorFromResource(R.color.color_4dbfc0))
                    tvTimeType.background = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_time_end_5)
                }
                else -> {
                    //默认实现
                    tvTimeType.setTextColor(getColorFromResource(R.color.color_7bb600))
                    tvTimeType.background = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_time_5)
                }
            }


            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call itself.
            tvPhone.onClick { //打电话
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${item.apptPersonPhone}")
                }
                ContextCompat.startActivity(mContext, intent, null)
            }

            // The icon repeats the text's handler, so tapping either view dials the same number.
            ivPhone.onClick { //打电话
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${item.apptPersonPhone}")
                }
                ContextCompat.startActivity(mContext, intent, null)
            }

            // The listener captures the position at bind time. The tag string is what lets the
            // single callback tell the three buttons apart.
            tvAccept.onClick {
                onCustomItemClick.onButtonCallBack(position, "accept")
            }
            tvComplete.onClick {
                onCustomItemClick.onButtonCallBack(position, "complete")
            }
            tvRefuse.onClick {
                onCustomItemClick.onButtonCallBack(position, "refuse")
            }
            // Only these three status names set the buttons, the divider and the status colour.
            when (item.orderTypeName) {
                "服务中" -> {
                    // An order in service offers only the complete button.
                    tvAccept.gone()
                    tvComplete.visible()
                    tvRefuse.gone()
                    llBtns.visible()
                    line2.visible()
                    tvStatus.setTextColor(getColorFromResource(R.color.color_027DB4))
                }
                "已派单" -> {
                    // A dispatched order offers accept and refuse, and hides complete.
                    tvAccept.visible()
                    tvComplete.gone()
                    tvRefuse.visible()
                    llBtns.visible()
                    line2.visible()
                    tvStatus.setTextColor(getColorFromResource(R.color.color_70B603))
                }
                "已完成" -> {
                    // A finished order hides the whole button bar and the divider above it, so the
                    // row has no actions.
                    tvAccept.gone()
                    tvComplete.gone()
                    tvRefuse.gone()
                    llBtns.gone()
                    tvStatus.setTextColor(getColorFromResource(R.color.color_F59A23))
                    line2.gone()
                }
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutNursingOrderItemBinding {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        return LayoutNursingOrderItemBinding.inflate(layoutInflater, parent, false)
    }
}
