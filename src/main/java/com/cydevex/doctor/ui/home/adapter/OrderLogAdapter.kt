/*
 * Renders an order's step log as a timeline of rows that all use the same layout. Each row shows
 * the step text and a line that joins the optional description with createTime, which is formatted
 * from epoch milliseconds. The last entry in the data list is drawn as the current step: it gets
 * the in-progress marker background and no connecting line below it. Earlier entries get the
 * finished marker and a visible line.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutOrderLogItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.Log
import com.cydevex.framework.utils.getDrawableResource

class OrderLogAdapter : BaseRecyclerViewAdapter<Log, LayoutOrderLogItemBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutOrderLogItemBinding>,
        item: Log?,
        position: Int
    ) {

        if (null == item) return

        val viewBinding = holder.binding
        viewBinding.tvTitle.text = item.stepText
        // When describe is present, it comes first, then one space, then the time, for example
        // "describe 2023.01.05 14:30". Without it, only the formatted time is shown.
        if (null != item.describe) {
            viewBinding.tvHospital.text = item.describe + " " +
                    TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")
        }else {
            viewBinding.tvHospital.text =
                TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")
        }

        // Both the marker and the connector are set on each branch so that recycled holders do not
        // keep the last row's state. The final entry ends the line with no connector.
        if (position == (getData().size - 1)) {
            viewBinding.ivTip.background = getDrawableResource(R.drawable.bg_order_log_ing)
            viewBinding.dvLine.gone()
        } else {
            viewBinding.ivTip.background = getDrawableResource(R.drawable.bg_order_log_over)
            viewBinding.dvLine.visible()
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutOrderLogItemBinding {
        return LayoutOrderLogItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

}
