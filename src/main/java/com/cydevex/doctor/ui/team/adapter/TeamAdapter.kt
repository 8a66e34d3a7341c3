/*
 * Binds each Team row: avatar, name, doctor name, a patient-count line and a nested list of the
 * team's members. Each view holder gets its own TeamDoctorAdapter once, kept in the item view's
 * tag, and every bind hands that same adapter the team's member list.
 */
package com.cydevex.doctor.ui.team.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.Team

class TeamAdapter : BaseQuickAdapter<Team, BaseViewHolder>(R.layout.layout_team_item) {
    /**
     * Runs once per created holder, before any convert on it, so the tag already holds the adapter
     * when convert casts it.
     */
    override fun onItemViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(holder, viewType)
        val rcyDoctors = holder.getView<RecyclerView>(R.id.rcy_doctors)
        val mTeamDoctorAdapter = TeamDoctorAdapter()
        rcyDoctors.adapter = mTeamDoctorAdapter
        holder.itemView.tag = mTeamDoctorAdapter
    }

    override fun convert(holder: BaseViewHolder, item: Team) {
        val tag: Any? = holder.itemView.tag
        (tag as TeamDoctorAdapter).setNewInstance(item.appGroupMemberReqVOList)
        holder.getView<ImageView>(R.id.ivDoctorAvatar).setUrlCircle(item.avatar)
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvDoctorName, item.doctorName)
            .setText(R.id.tvPatientNumber, "当前患者人数:${item.patientNum}人")
    }
}
