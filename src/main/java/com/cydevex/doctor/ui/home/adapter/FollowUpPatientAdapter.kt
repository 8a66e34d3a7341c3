/*
 * Binds each FollowPatient to one row of a BaseQuickAdapter list: avatar, name, age, join time,
 * sex icon and a status label. The library calls convert for each row it shows, and the adapter
 * only reads the item, keeping no state of its own.
 */
package com.cydevex.doctor.ui.home.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.FollowPatient

class FollowUpPatientAdapter :
    BaseQuickAdapter<FollowPatient, BaseViewHolder>(R.layout.layout_follow_patient_item) {
    override fun convert(holder: BaseViewHolder, item: FollowPatient) {
        holder.getView<ImageView>(R.id.iv_head).setUrlCircle(item.avatar)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_age, item.age)
            .setText(R.id.tv_time,"加入时间:${TimeUtils.millis2String(item.createTime,"yyyy.MM.dd HH:mm")}")
            .setImageResource(R.id.iv_sex, if (item.sex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
        // Status 1, 2 and 3 each pick their own label and text color resource for
        // tv_communication.
        when(item.status){
            1 -> {
                holder.setText(R.id.tv_communication,"正常")
                    .setTextColorRes(R.id.tv_communication,R.color.color_63b566)
            }
            2 -> {
                holder.setText(R.id.tv_communication,"漏填")
                    .setTextColorRes(R.id.tv_communication,R.color.color_de9037)
            }
            3 -> {
                holder.setText(R.id.tv_communication,"异常")
                    .setTextColorRes(R.id.tv_communication,R.color.color_ff4e32)
            }
        }

    }
}
