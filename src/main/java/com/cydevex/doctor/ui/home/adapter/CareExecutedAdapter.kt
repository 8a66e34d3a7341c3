/*
 * Binds medical-care orders into a single row layout, mixing order fields with global lookups.
 * DictionariesManager turns the status code into text, and UserInfoManager's user type picks the
 * badge letter. itemType selects which status dictionary applies.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutCareExecutedBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.MedicalCareOrder
import com.cydevex.framework.utils.ViewUtils
import com.cydevex.framework.utils.getDrawableResource

class CareExecutedAdapter(private var itemType:Int):BaseRecyclerViewAdapter<MedicalCareOrder, LayoutCareExecutedBinding>(){

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutCareExecutedBinding>, item: MedicalCareOrder?, position: Int) {
        item?:return
        holder.binding.run {
            // Types 1 and 2 read the same status code through different dictionaries. Any other
            // itemType leaves tvStatus with whatever it last held.
            if(itemType ==1){
                tvStatus.text = DictionariesManager.getNurseStatusValue(item.status)
            }
            if(itemType ==2){
                tvStatus.text = DictionariesManager.getAfterStatusValue(item.status)
            }
            // A user type of "1" shows the 医 badge and anything else shows 护. The badge reflects
            // the logged-in user, not the order.
            tvType.text = if(UserInfoManager.getUserType() == "1")"医" else "护"
            ViewUtils.setClipViewCornerRadius(imgMap, dpToPx(5))
            tvTitle.text = item.nurseName
            // appointmentTime is epoch milliseconds, shown as year.month.day hour:minute.
            tvVisitTime.text = TimeUtils.millis2String(item.appointmentTime, "yyyy.MM.dd HH:mm")
            // A null address clears tvAddress.
            tvAddress.text = item.address?.address ?: ""
            // The distance is shown with a km suffix, so 3.5 becomes "3.5km".
            tvLocation.text = "${item.distance}km"
            tvName.text = item.patientName
            ivHead.setUrlCircle(item.patientAvatar)
            // patientSex 1 selects the male icon, and any other value selects the female icon.
            ivSex.background = getDrawableResource(if(item.patientSex ==1)R.mipmap.icon_male else R.mipmap.icon_female)
            tvAge.text = item.patientAge
            // Both the map image and the mask are clipped to the same 5 dp corner radius.
            ViewUtils.setClipViewCornerRadius(imgMask, dpToPx(5))
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutCareExecutedBinding {
       return LayoutCareExecutedBinding.inflate(layoutInflater,parent,false)
    }
}
