/*
 * Shows each tag's title as a menu action, coloured color_5795ff when the tag is selected and
 * color_2e344a otherwise; the row layout is passed to BaseQuickAdapter's constructor.
 */
package com.cydevex.doctor.ui.patient.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Tag

class PatientMenuTagAdapter: BaseQuickAdapter<Tag,BaseViewHolder>(R.layout.layout_patient_menu_tag_item) {

    override fun convert(holder: BaseViewHolder, item: Tag) {
        holder.setText(R.id.action_text, item.title)
            .setTextColorRes(R.id.action_text,
                if (item.isSelect) R.color.color_5795ff else R.color.color_2e344a)
    }
}
