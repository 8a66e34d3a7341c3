/*
 * Binds nullable ImDrug items to inflated rows showing each drug's name and quantity; a null item
 * returns before any view is touched.
 */
package com.cydevex.doctor.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.databinding.LayoutImDrugItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.ImDrug

class ImDrugAdapter :
    BaseRecyclerViewAdapter<ImDrug?, LayoutImDrugItemBinding>() {
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutImDrugItemBinding>,
        item: ImDrug?,
        position: Int,
    ) {
        if (item == null) {
            return
        }
        holder.binding.apply {
            tvName.text = item.name
            // The quantity gets an x prefix, so a num of 3 shows as x3.
            tvNumber.text = "x${item.num}"
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutImDrugItemBinding {
        // attachToParent is false because the RecyclerView adds the row itself.
        return LayoutImDrugItemBinding.inflate(layoutInflater, parent, false)
    }

}
