/*
 * Shows filter tags as selectable chips, with one view type per adapter instance fixed by the
 * constructor argument. Type 1 uses LayoutScreenItemBinding and every other value uses
 * LayoutSetDataItemBinding; both have a tvScreenName view and are styled the same way from the
 * tag's isSelect flag. Selection state lives in each ScreenTag, so a row's look changes only when
 * isSelect is changed and the row is bound again.
 */
package com.cydevex.doctor.ui.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutScreenItemBinding
import com.cydevex.doctor.databinding.LayoutSetDataItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.model.ScreenTag
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getDrawableResource

class ScreenAdapter(private val itemType: Int) : BaseMultiItemAdapter<ScreenTag>() {

    override fun getDefItemViewType(position: Int) = itemType

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: ScreenTag?,
        position: Int
    ) {
        if (item == null) return
        if (holder.itemViewType == 1) {
            val binding = holder.binding as LayoutScreenItemBinding
            binding.tvScreenName.text = item.name
            // Each branch sets both the background and the text colour because holders are
            // recycled; setting only one would leave a reused view with part of the previous tag's
            // styling.
            if (item.isSelect) {
                binding.tvScreenName.background =
                    getDrawableResource(R.drawable.btn_shape_screen_selected)
                binding.tvScreenName.setTextColor(getColorFromResource(R.color.white))
            } else {
                binding.tvScreenName.setTextColor(getColorFromResource(R.color.color_2e344a))
                binding.tvScreenName.background =
                    getDrawableResource(R.drawable.bg_shape_round_f8_3)
            }
        } else {
            val binding = holder.binding as LayoutSetDataItemBinding
            binding.tvScreenName.text = item.name
            if (item.isSelect) {
                binding.tvScreenName.background =
                    getDrawableResource(R.drawable.btn_shape_screen_selected)
                binding.tvScreenName.setTextColor(getColorFromResource(R.color.white))
            } else {
                binding.tvScreenName.background =
                    getDrawableResource(R.drawable.bg_shape_round_f8_3)
                binding.tvScreenName.setTextColor(getColorFromResource(R.color.color_2e344a))
            }
        }
    }

    /**
     * Must map view types exactly as onBindDefViewHolder does, since binding casts to the class
     * inflated here; for example, itemType 2 inflates LayoutSetDataItemBinding and takes the else
     * branch when binding.
     */
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding =
        if (viewType == 1) {
            LayoutScreenItemBinding.inflate(layoutInflater, parent, false)
        } else {
            LayoutSetDataItemBinding.inflate(layoutInflater, parent, false)
        }
}
