/*
 * Binds each team doctor to a row that shows the avatar, name, position, department and a leader
 * badge, and decides which actions the row offers. The signed-in user's id from UserInfoManager is
 * compared with the row's doctorId. The isLeader flag, set from outside, decides whether the
 * remove action appears. It is read only during convert, so changing it affects only rows bound
 * afterwards.
 */
package com.cydevex.doctor.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.TeamDoctor

class DoctorManagementAdapter : BaseQuickAdapter<TeamDoctor, BaseViewHolder>(R.layout.layout_doctor_management_item) {
    init {
        // Taps on the two contact actions and on the remove action reach the adapter's child click
        // listener. They are not handled in this class.
        addChildClickViewIds(R.id.tv_contact_online, R.id.tv_contact_patient, R.id.tv_remove_team)
    }

    var isLeader = false

    override fun convert(holder: BaseViewHolder, item: TeamDoctor) {
        // With no user info the id falls back to -1, so a row counts as the current user only if
        // its doctorId is also -1.
        val doctorId = UserInfoManager.getUserInfo()?.id ?: -1
        val isMe = item.doctorId == doctorId
        val isDoctorLeader = item.leaderFlag == 1
        // Only a leader sees the remove action, and never on their own entry
        val isGone = (isMe.not() && isLeader).not()

        holder.getView<ImageView>(R.id.iv_head).setUrlCircle(item.avatar)
        holder.setText(R.id.tv_name, item.doctorName)
            .setText(R.id.tvPositionName, item.positionname)
            .setText(R.id.tvDepartmentName, item.departmentName)
            .setGone(R.id.tvLeaderFlag, isDoctorLeader.not())
            .setGone(R.id.tv_remove_team, isGone)
            .setGone(R.id.moveLine, isGone)
            .setGone(R.id.lineContact, isMe)
            .setGone(R.id.tv_contact_patient, isMe)
            .setGone(R.id.tv_contact_online, isMe)
    }
}
