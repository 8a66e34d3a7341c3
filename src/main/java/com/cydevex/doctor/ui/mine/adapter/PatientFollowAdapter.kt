/*
 * Binds followed-patient records to list rows, showing the name, a circular avatar, a sex icon and
 * the formatted follow time.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutPatientFollowItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.PatientFollow
import com.cydevex.framework.utils.getDrawableResource

class PatientFollowAdapter :
    BaseRecyclerViewAdapter<PatientFollow, LayoutPatientFollowItemBinding>() {


    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPatientFollowItemBinding {
        return LayoutPatientFollowItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutPatientFollowItemBinding>,
        item: PatientFollow?,
        position: Int
    ) {
        // A null item returns early and leaves the recycled row as it was.
        item ?: return
        holder.binding.apply {
            tvName.text = item.userNam
            ivHead.setUrlCircle(item.patientUseravatar)
            // Only sex value 1 shows the male icon. Any other value, including an unknown one,
            // shows the female icon.
            ivSex.background =
                getDrawableResource(if (item.patientUsersex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
            // followTime is read as epoch milliseconds and formatted with the device's default
            // time zone.
            followTime.text = "关注时间：" + TimeUtils.millis2String(item.followTime, "yyyy.MM.dd HH:mm")
        }
    }
}
