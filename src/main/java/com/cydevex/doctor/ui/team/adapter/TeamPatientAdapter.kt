/*
 * Binds the rows of a team's patient list: avatar, name, age, join time, sex icon and a horizontal
 * tag strip. Each holder gets one PatientTagAdapter when it is created, stored in the item view's
 * tag, and every convert reuses it through updateTagData. Taps on the communication and
 * doctor-name views go to the child click listener.
 */
package com.cydevex.doctor.ui.team.adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.patient.adapter.PatientTagAdapter
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.model.Tag

class TeamPatientAdapter : BaseQuickAdapter<PatientInfo, BaseViewHolder>(R.layout.layout_team_patient_item) {

    init {
        addChildClickViewIds(R.id.tv_communication,R.id.tvDoctorName)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        initTagRecyclerView(viewHolder)
    }


    /**
    * 初始化标签列表
    * @param viewHolder BaseViewHolder
    */
    private fun initTagRecyclerView(viewHolder: BaseViewHolder) {
        with(viewHolder.getView<RecyclerView>(R.id.rcy_tag)) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // With nested scrolling off, the tag strip does not take part in nested scrolling with
            // the outer list.
            isNestedScrollingEnabled = false
            val patientTagAdapter = PatientTagAdapter()
            viewHolder.itemView.tag = patientTagAdapter
            adapter = patientTagAdapter
        }
    }

    override fun convert(holder: BaseViewHolder, item: PatientInfo) {
        holder.getView<ImageView>(R.id.iv_head).setUrlCircle(item.avatar)
        // createTime is formatted from milliseconds as yyyy.MM.dd HH:mm, and the status icon is
        // hidden on every bind.
        holder.setText(R.id.tv_name, item.patientName)
            .setText(R.id.tv_age, item.patientAge)
            .setText(R.id.tvCreateTime, "加入时间:${TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")}")
            .setImageResource(R.id.iv_sex, iconSex(item.sex))
            .setGone(R.id.iv_status, true)
        updateTagData(holder, item)

    }

    /**
     * 更新标签数据
     * @param holder BaseViewHolder
     * @param item PatientInfo
     */
    private fun updateTagData(holder: BaseViewHolder, item: PatientInfo) {
        // The cast relies on initTagRecyclerView having stored the adapter when this holder was
        // created.
        val patientTagAdapter = holder.itemView.tag as PatientTagAdapter
        // Both a null list and an empty list lead to the single fallback tag built from
        // TAG_EMPTY_ID and TAG_EMPTY_TEXT, so the strip is never empty.
        val patientTags = item.tags?.takeIf { it.isNotEmpty() }
        if (patientTags != null) {
            patientTagAdapter.setNewInstance(patientTags)
        } else {
            patientTagAdapter.setNewInstance(mutableListOf(Tag(id = TAG_EMPTY_ID, title = TAG_EMPTY_TEXT)))
        }
    }


    companion object {
        private const val TAG_EMPTY_ID: Long = 1
        private const val TAG_EMPTY_TEXT = "暂无标签"
    }


    @DrawableRes
    private fun iconSex(sex: Int): Int {
        // Only 1 selects the male icon; 2 and any other value, such as 0, give the female icon.
        return when (sex) {
            1 -> {
                R.mipmap.icon_male
            }
            2 -> {
                R.mipmap.icon_female
            }
            else -> {
                R.mipmap.icon_female
            }
        }
    }
}
