/*
 * Binds Footnote items as labels whose look follows each item's select flag. A selected item gets
 * the selected background with white text; an unselected one gets a rounded white background with
 * dark text. After select changes, the row must be rebound before the new look shows.
 */
package com.cydevex.doctor.ui.prescription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.Footnote

class DrugFootnoteAdapter : BaseQuickAdapter<Footnote, BaseViewHolder>(R.layout.layout_drug_footnote_item) {

    override fun convert(holder: BaseViewHolder, item: Footnote) {
        holder.setText(R.id.tv_title, item.name)
            .setBackgroundResource(
                R.id.tv_title,
                if (item.select) R.drawable.btn_shape_screen_selected else R.drawable.bg_shape_round_white_3
            )
            .setTextColorRes(
                R.id.tv_title,
                if (item.select) R.color.white else R.color.color_2e344a
            )
    }
}
