/*
 * Shows wallet transactions one per row, with the title, the creation time passed through
 * StringUtils.conversionTime and the change amount, colored by its sign. A divider line is shown
 * under every row except the last.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutWalletDetailItemBinding
import com.cydevex.doctor.utils.StringUtils
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.WalletDetail
import com.cydevex.framework.utils.getColorFromResource

class WalletDetailAdapter :
    BaseRecyclerViewAdapter<WalletDetail, LayoutWalletDetailItemBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutWalletDetailItemBinding {
        return LayoutWalletDetailItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutWalletDetailItemBinding>,
        item: WalletDetail?,
        position: Int
    ) {
        item ?: return
        holder.binding.apply {
            tvTitle.text = item.title
            tvCreateTime.text = StringUtils.conversionTime(item.createTime)
            // The amount is shown as its plain string form, with no sign or currency added.
            tvChangePrice.text = "${item.changePrice}"
            // Only amounts above zero get color_2e344a; zero and negative amounts, e.g. 0 or -5,
            // take the else branch and get color_ff8e12.
            if (item.changePrice > 0) {
                tvChangePrice.setTextColor(getColorFromResource(R.color.color_2e344a))
            } else {
                tvChangePrice.setTextColor(getColorFromResource(R.color.color_ff8e12))
            }
            // With 5 items the last index is 4, so only position 4 hides its line and the list
            // does not end in a separator.
            viewLine.visibility = if (position == getData().size - 1) View.GONE else View.VISIBLE
        }
    }
}
