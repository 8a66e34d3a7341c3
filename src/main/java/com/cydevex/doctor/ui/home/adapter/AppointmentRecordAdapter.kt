/*
 * Binds one appointment record per row: order id, product name, remark, phone, a patient block and
 * the appointment status. A record with several persons starts collapsed, showing only the first
 * one in llLayoutPerson, and tvOpen swaps that summary for the full nested list in rvPerson with a
 * short animation. Tapping the phone text or the phone icon opens the dialer with the address
 * mobile. The remark button hands the row position back through onCustomItemClick with the key
 * "remark". Each bind resets the visibility and the toggle label before it attaches listeners, so
 * a recycled row starts from the record's own state.
 */
package com.cydevex.doctor.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutAppointmentRecordItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.AppointmentInfo

/**
 *
 * @Description:     预约记录
 */
class AppointmentRecordAdapter(
    val mContext: Context,
    val onCustomItemClick: OnCustomButtonClick
) :
    BaseRecyclerViewAdapter<AppointmentInfo, LayoutAppointmentRecordItemBinding>() {
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutAppointmentRecordItemBinding>,
        item: AppointmentInfo?,
        position: Int
    ) {
        // Null items are skipped without touching the row's views.
        if (item == null) return
        holder.binding.apply {
            tvOrderNo.text = item.id
            tvProductName.text = item.mallProductName
            // A null or empty value shows "-" as a placeholder, and the person fields below follow
            // the same convention.
            tvPatientRemark.text = if (item.remark.isNullOrEmpty()) "-" else item.remark
            tvPhone.text = item.address?.mobile

            rvPerson.layoutManager = LinearLayoutManager(mContext)
            // More than one person: show only the first one collapsed, with an expand toggle
            if (!item.infoDOList.isNullOrEmpty() && item.infoDOList!!.size > 1) {
                rvPerson.gone()
                llLayoutPerson.visible()
                tvOpen.visible()
                tvOpen.text = "展开"
            } else {
                rvPerson.visible()
                llLayoutPerson.gone()
                tvOpen.gone()
            }

            // Only the first person fills the collapsed summary, and a null or empty list leaves
            // layoutPerson as it was. With two persons, the summary shows persons[0] and rvPerson
            // later receives both.
            item.infoDOList?.takeIf { it.isNotEmpty() }?.get(0)?.let {
                layoutPerson.apply {
                    tvName.text = if (it.name.isNullOrEmpty()) "-" else it.name
                    tvSex.text = if (it.sex.isNullOrEmpty()) "-" else it.sex
                    tvCardNo.text = if (it.idCard.isNullOrEmpty()) "-" else it.idCard
                    tvAge.text = if (it.age.isNullOrEmpty()) "-" else it.age
                    tvMarital.text = if (it.marriageCondition.isNullOrEmpty()) "-" else it.marriageCondition
                    tvDiseases.text = if (it.medicalHistory.isNullOrEmpty()) "-" else it.medicalHistory
                }
            }


            // A positive millisecond value is formatted as yyyy-MM-dd with the green booked
            // status. Zero or a negative value shows "-" and the grey no-appointment status.
            item.appointmentDate?.let {
                if (it > 0) {
                    tvAppointmentTime.text = TimeUtils.millis2String(it, "yyyy-MM-dd")
                    tvStatus.text = "已预约"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_63b566))
                } else {
                    tvAppointmentTime.text = "-"
                    tvStatus.text = "无需预约"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4f5356))
                }
            } ?: kotlin.run {
                tvAppointmentTime.text = "-"
                tvStatus.text = "无需预约"
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_4f5356))
            }


            // ACTION_DIAL only pre-fills the number in the dialer, and nothing happens when the
            // mobile is null.
            tvPhone.onClick {
                item.address?.mobile?.let {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    val data = Uri.parse("tel:$it")
                    intent.data = data
                    mContext.startActivity(intent)
                }
            }

            // The icon repeats the text's dial behaviour, so either target works.
            ivPhone.onClick {
                item.address?.mobile?.let {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    val data = Uri.parse("tel:$it")
                    intent.data = data
                    mContext.startActivity(intent)
                }
            }

            // rvPerson's current visibility is the toggle state; the label switches between the
            // expand and collapse texts to match.
            tvOpen.onClick {

                val transition = AutoTransition()
                transition.duration = 100
                // Starting a delayed transition on the row root animates the following visibility
                // swap over 100 ms.
                TransitionManager.beginDelayedTransition(holder.binding.root as ViewGroup, transition)

                if (rvPerson.isVisible) {
                    rvPerson.gone()
                    llLayoutPerson.visible()
                    tvOpen.text = "展开"
                } else {
                    rvPerson.visible()
                    llLayoutPerson.gone()
                    tvOpen.text = "收起"
                }


            }

            // The position captured at bind time is what the callback receives.
            tvRemark.onClick {
                onCustomItemClick.onButtonCallBack(position, "remark")
            }

            rvPerson.apply {
                layoutManager = LinearLayoutManager(context)
                // rvPerson is reused across binds, so the decoration is added only when none
                // exists; otherwise each rebind would stack another decoration.
                if (itemDecorationCount == 0) addItemDecoration(NormalItemDecoration().apply {
                    setLastBottom(true)
                })
                // A fresh nested adapter is created per bind and fed the whole infoDOList,
                // including the first person.
                adapter = AppointmentPersonAdapter().apply {
                    setData(item.infoDOList)
                }
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutAppointmentRecordItemBinding {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return LayoutAppointmentRecordItemBinding.inflate(layoutInflater, parent, false)
    }

}
