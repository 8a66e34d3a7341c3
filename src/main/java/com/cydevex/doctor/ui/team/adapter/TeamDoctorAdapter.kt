/*
 * Binds one team member row with a round avatar and name, hiding the divider under the last row.
 */
package com.cydevex.doctor.ui.team.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.TeamDoctor

class TeamDoctorAdapter : BaseQuickAdapter<TeamDoctor, BaseViewHolder>(R.layout.layout_consultation_list_doctor_item) {
    override fun convert(holder: BaseViewHolder, item: TeamDoctor) {
        holder.getView<ImageView>(R.id.iv_head).setUrlCircle(item.avatar)
        // With three members, only the row at position 2 equals size minus one and loses its
        // divider; the others keep theirs.
        holder.setText(R.id.tv_name, item.doctorName)
            .setGone(R.id.view_line, (this.data.size - 1) == holder.absoluteAdapterPosition)
    }
}
