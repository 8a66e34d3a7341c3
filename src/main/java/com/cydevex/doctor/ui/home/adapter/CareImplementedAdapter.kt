/*
 * Binds each MedicalCareOrder into layout_care_implemented_item. It shows the patient avatar and
 * details, the visit time, the address and distance, and an action button whose text and
 * background follow the order status. The contact-patient and clinical-reception views are
 * registered as child-click targets, so taps on them go to the child-click listener that the
 * owning screen sets on the adapter and are not handled here.
 */
package com.cydevex.doctor.ui.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.MedicalCareOrder
import com.cydevex.framework.utils.ViewUtils

/**
 * 已正式出诊的护联单列表
 */
class CareImplementedAdapter: BaseQuickAdapter<MedicalCareOrder,BaseViewHolder>(R.layout.layout_care_implemented_item) {
    init {
        addChildClickViewIds(R.id.tv_contact_patient,R.id.tv_clinical_reception)
    }
    override fun convert(holder: BaseViewHolder, item: MedicalCareOrder) {
        val img = holder.getView<AppCompatImageView>(R.id.img_map)
        val imgHead = holder.getView<AppCompatImageView>(R.id.iv_head)
        val imgMask = holder.getView<AppCompatImageView>(R.id.imgMask)
        // The map image and its mask get the same 5dp corner clip, so both views end up with
        // matching rounded corners.
        ViewUtils.setClipViewCornerRadius(img, dpToPx(5))
        ViewUtils.setClipViewCornerRadius(imgMask, dpToPx(5))
        imgHead.setUrlCircle(item.patientAvatar)
        // The badge reads 医 only when getUserType() returns the string "1", and 护 otherwise. The
        // button text and its background use the same status switch: "3" gives 出发 on orange, "4"
        // gives 到达 on blue, and any other status gives 完成 on green. The distance is printed as it
        // comes with "km" appended, so 2.5 shows as 2.5km.
        holder.setText(R.id.tv_type, if (UserInfoManager.getUserType() == "1")"医" else "护")
            .setText(R.id.tv_title,item.nurseName)
            .setText(R.id.tvDepart,item.etd)
            .setText(R.id.tv_visit_time,TimeUtils.millis2String(item.appointmentTime,"yyyy.MM.dd HH:mm"))
            .setText(R.id.tv_address,item.address?.address ?: "")
            .setText(R.id.tv_location,"${item.distance}km")
            //患者信息
            .setText(R.id.tv_name,item.patientName)
            .setText(R.id.tv_age,item.patientAge)
            .setText(R.id.tv_status, DictionariesManager.getNurseStatusValue(item.status))
            .setImageResource(R.id.iv_sex,if (item.patientSex == 1)  R.mipmap.icon_male else  R.mipmap.icon_female)
            .setText(R.id.tv_clinical_reception,
                when(item.status){
                    "3"-> "出发"
                    "4" -> "到达"
                    else -> {
                        "完成"
                    }
                })
            .setBackgroundResource(R.id.tv_clinical_reception,when(item.status){
            "3"-> R.drawable.btn_shape_orange_5
            "4" -> R.drawable.btn_shape_blue_5
            else ->  R.drawable.btn_shape_green_5
        })

    }
}
