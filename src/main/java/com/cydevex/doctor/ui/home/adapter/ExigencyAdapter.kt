/*
 * Binds urgent notices to rows that show a title, a description and a relative time text from
 * DateUtils. It then picks the notification icon and its oval background from the notice type. The
 * chained setText calls return the holder, so the icon view is fetched at the end of the chain and
 * styled in the type switch below.
 */
package com.cydevex.doctor.ui.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.DoctorUrgency
import com.cydevex.framework.utils.DateUtils

class ExigencyAdapter : BaseQuickAdapter<DoctorUrgency, BaseViewHolder>(R.layout.layout_exigency_item) {

    override fun convert(holder: BaseViewHolder, item: DoctorUrgency) {
        val image = holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.description)
            .setText(
                R.id.tv_time,
                DateUtils.getTimeDescriptionByDate(item.createTime)
            ).getView<AppCompatImageView>(R.id.iv_notification)

        // Type 1 gets a green oval with an icon chosen by consultation type: 2 is phone, 3 is
        // video, and any other value is text. Types 2 and 6 share the prescription icon, and types
        // 3 and 4 each have their own icon, all on a yellow oval. Every other type gets a blue
        // oval with the generic notification icon.
        when (item.type) {
            1 -> {
                image.setBackgroundResource(R.drawable.btn_oval_pale_green)
                when (item.message.consultationType) {
                    2 -> image.setImageResource(R.mipmap.icon_inquiry_phone)
                    3 -> image.setImageResource(R.mipmap.icon_inquiry_video)
                    else -> image.setImageResource(R.mipmap.icon_inquiry_text)
                }
            }
            6,2 -> {
                image.setBackgroundResource(R.drawable.btn_oval_pale_yellow)
                image.setImageResource(R.mipmap.icon_inquiry_prescription)
            }
            3 -> {
                image.setBackgroundResource(R.drawable.btn_oval_pale_yellow)
                image.setImageResource(R.mipmap.icon_inquiry_consultation)
            }
            4 -> {
                image.setBackgroundResource(R.drawable.btn_oval_pale_yellow)
                image.setImageResource(R.mipmap.icon_medical_care)
            }
            else -> {
                image.setBackgroundResource(R.drawable.btn_oval_pale_blue)
                image.setImageResource(R.mipmap.icon_inquiry_notification)
            }
        }
    }

}
