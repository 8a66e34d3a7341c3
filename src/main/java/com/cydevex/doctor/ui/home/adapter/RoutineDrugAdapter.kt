/*
 * Binds DrugTabItem rows through view binding. getViewBinding inflates each row, and
 * onBindDefViewHolder fills in the title and price and rounds the image corners.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.databinding.LayoutRoutineDrugBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.DrugTabItem
import com.cydevex.framework.utils.ViewUtils

class RoutineDrugAdapter: BaseRecyclerViewAdapter<DrugTabItem, LayoutRoutineDrugBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutRoutineDrugBinding>,
        item: DrugTabItem?,
        position: Int
    ) {
        // A null item returns at once, leaving the recycled row as it was last bound.
        val data = item ?: return
        holder.binding.let {
            it.tvTitle.text = data.name

            // The 5 dp radius is converted to pixels for the screen density before the view is
            // clipped.
            ViewUtils.setClipViewCornerRadius(it.imgDoctorHead, dpToPx( 5))

            it.tvPrice.text = "19.89"
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutRoutineDrugBinding {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        return LayoutRoutineDrugBinding.inflate(layoutInflater, parent, false)
    }
}
