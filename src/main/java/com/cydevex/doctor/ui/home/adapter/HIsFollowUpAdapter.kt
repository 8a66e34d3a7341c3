/*
 * Renders a follow-up history timeline with view binding: each LogsData row shows its title,
 * formatted creation time, an icon picked by type, and optional status and link texts. The base
 * adapter inflates LayoutHisFollowBinding through getViewBinding, then calls onBindDefViewHolder
 * for each position with a nullable item, and a null item is skipped. The position is compared
 * with getData() to hide the connector line after the last entry.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutHisFollowBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.LogsData
import com.cydevex.framework.utils.getDrawableResource

class HIsFollowUpAdapter: BaseRecyclerViewAdapter<LogsData, LayoutHisFollowBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutHisFollowBinding>,
        item: LogsData?,
        position: Int
    ) {
        item?.apply {
            holder.binding.apply {
                tvDiagnosis.text = title
                seeDoctorTime.text = TimeUtils.millis2String(createTime,"yyyy.MM.dd HH:mm")
                 // type is a string code: "1" uses its own icon and shows texts by status, "2"
                 // shows only the view-content link, and "3" hides both texts.
                 when(type){
                     "1" -> {
                         icDiagnosis.background = getDrawableResource(R.mipmap.icon_follow_zt)
                         // Status 1 shows both the filled label and the link; status 0 shows only
                         // the not-filled label and hides the link.
                         if (status == 1){
                             tvSeeDoctorTime.text = "已填写"
                             tvName.text = "查看内容"
                             tvName.visible()
                             tvSeeDoctorTime.visible()
                         }
                         if (status == 0){
                             tvSeeDoctorTime.text = "当期未填写"
                             tvSeeDoctorTime.visible()
                             tvName.gone()
                         }
                     }
                     "2" -> {
                         icDiagnosis.background = getDrawableResource(R.mipmap.icon_follow_count)
                         tvSeeDoctorTime.gone()
                         tvName.text = "查看内容"
                         tvName.visible()
                     }
                     "3" -> {
                         icDiagnosis.background = getDrawableResource(R.mipmap.icon_follow_count)
                         tvName.gone()
                         tvSeeDoctorTime.gone()
                     }

                 }

                // The last row's line is made INVISIBLE, not GONE, so it keeps its space; with 4
                // items, position 3 hides it and positions 0 to 2 show it. Both branches are set
                // because rows are recycled.
                if (position == getData().size -1){
                    viewLine.visibility = View.INVISIBLE
                } else {
                    viewLine.visibility = View.VISIBLE
                }

            }
        }

      }
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutHisFollowBinding {
       return LayoutHisFollowBinding.inflate(layoutInflater,parent,false)
    }
}
