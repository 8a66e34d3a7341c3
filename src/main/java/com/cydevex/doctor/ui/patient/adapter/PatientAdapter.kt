/*
 * Renders patient rows with a nested horizontal tag list and, depending on comeType, either a
 * communication button or a selection icon. Taps on tv_communication go to the BaseQuickAdapter
 * child-click listener registered in init. The selection icon reflects fromData at bind time, so a
 * change to fromData shows only after the rows are bound again.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.model.Tag

class PatientAdapter : BaseQuickAdapter<PatientInfo, BaseViewHolder>(R.layout.layout_patient_item) {
    /**
     * 0 shows the communication button, 1 and 3 show the selection icon, and any other value hides
     * both.
     */
    var comeType = 0
    /**
     * Patients are matched by id when deciding whether a row's status icon shows as selected.
     */
    var fromData: MutableList<PatientInfo> = arrayListOf()
    init {
        addChildClickViewIds(R.id.tv_communication)
    }
    override fun convert(holder: BaseViewHolder, item: PatientInfo) {
        // A new tag adapter and layout manager are created on every bind, so a recycled row never
        // keeps the previous patient's tags.
        val tagAdapter=PatientTagAdapter()
        holder.getView<ImageView>(R.id.iv_head).setUrlCircle(item.avatar)
        holder.getView<RecyclerView>(R.id.rcy_tag).run {
            layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter=tagAdapter
        }
        // The placeholder tag is added to the patient's own tags list, so it stays in item.tags
        // after this bind.
        if (item.tags.isEmpty()){
            item.tags.add(Tag(1,"暂无标签",false))
        }
        tagAdapter.setNewInstance(item.tags)
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_age,item.patientAge)
            .setImageResource(R.id.iv_sex,if (item.sex==1) R.mipmap.icon_male else R.mipmap.icon_female)
        when(comeType){
            0 -> {
                holder.setGone(R.id.tv_communication,false).setGone(R.id.iv_status,true)
            }
            1,3 -> {
                holder.setGone(R.id.tv_communication,true).setGone(R.id.iv_status,false)
                val isSelected = fromData.find { it.id == item.id } != null
                holder.setImageResource(R.id.iv_status,if (isSelected)R.mipmap.ic_agreement_select else R.mipmap.ic_agreement_default)
            }
            else -> {
                holder.setGone(R.id.tv_communication,true).setGone(R.id.iv_status,true)
            }
        }
    }
}
