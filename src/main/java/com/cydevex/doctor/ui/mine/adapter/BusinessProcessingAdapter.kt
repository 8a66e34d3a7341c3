/*
 * Binds business-processing items into the consultation-type row layout, showing each name and
 * count. A button callback can be stored, but this adapter attaches no click listeners, so nothing
 * here ever calls it.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutConsultationTypeItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.BusinessProcessing

class BusinessProcessingAdapter() : BaseRecyclerViewAdapter<BusinessProcessing, LayoutConsultationTypeItemBinding>() {

    /**
     * This is stored but never read in this class.
     */
    private lateinit var onCustomBottomClick: OnCustomButtonClick

    /**
     * @param onBottomClick 底部按钮回调
     */
    fun setBottomCallBack(onBottomClick: OnCustomButtonClick) {
        this.onCustomBottomClick = onBottomClick
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutConsultationTypeItemBinding {
        return LayoutConsultationTypeItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutConsultationTypeItemBinding>, item: BusinessProcessing?, position: Int
    ) {
        // A null item leaves the row as it was last bound.
        item?: return
        holder.binding.run {
            tvName.text = item.name
            // The count is shown as plain text; for example, 3 becomes "3".
            tvNumber.text = item.count.toString()
        }

    }

}
