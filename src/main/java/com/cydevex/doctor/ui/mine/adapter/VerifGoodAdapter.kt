/*
 * Adapter for OrderProduct rows using LayoutVerifGoodItemBinding; binding returns early on a null
 * item and otherwise assigns nothing to the row views, so each row shows the layout as inflated.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cydevex.doctor.databinding.LayoutVerifGoodItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.OrderProduct

class VerifGoodAdapter :
    BaseRecyclerViewAdapter<OrderProduct, LayoutVerifGoodItemBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutVerifGoodItemBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return LayoutVerifGoodItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutVerifGoodItemBinding>,
        item: OrderProduct?,
        position: Int
    ) {
        item ?: return
        holder.binding.apply {

        }
    }
}
