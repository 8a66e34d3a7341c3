/*
 * Binds Tag items into one of two row layouts picked by the view type given to the constructor:
 * type 1 inflates the append-tag row, any other value inflates the useful-expressions row.
 * getDefItemViewType returns that same value for every position, so one adapter instance shows
 * only one layout. getViewBinding and onBindDefViewHolder both branch on the number 1, which keeps
 * the inflated binding and the later cast in step.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cydevex.doctor.databinding.LayoutAppendTagItemBinding
import com.cydevex.doctor.databinding.LayoutUsefulExpressionsItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.model.Tag

/**
 * itemType is fixed when the adapter is built and is shared by the whole list.
 */
class AppendTagAdapter(private var itemType: Int) : BaseMultiItemAdapter<Tag>() {
    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: Tag?,
        position: Int
    ) {
        item?.let {
            // This cast must match the class getViewBinding inflated for the same type number,
            // otherwise a ClassCastException is thrown.
            if(holder.itemViewType == 1){
                val binding = holder.binding as LayoutAppendTagItemBinding
                binding.actionText.text = it.title
            } else {
                val binding = holder.binding as LayoutUsefulExpressionsItemBinding
                binding.actionText.text = it.title
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return if(viewType == 1) {
            LayoutAppendTagItemBinding.inflate(layoutInflater, parent, false)
        } else {
            LayoutUsefulExpressionsItemBinding.inflate(layoutInflater, parent, false)
        }
    }
}
