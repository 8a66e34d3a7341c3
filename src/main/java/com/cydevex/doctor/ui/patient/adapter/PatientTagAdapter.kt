/*
 * Shows each tag's title in the name view and sets the same tag background drawable on every row,
 * whatever the tag's selection state.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Tag

class PatientTagAdapter : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.layout_patient_tag_item)  {

    override fun convert(holder: BaseViewHolder, item: Tag) {
        holder.setText(R.id.tv_name, item.title)
            .setBackgroundResource(R.id.tv_name, R.drawable.bg_patien_tags)
    }
}
