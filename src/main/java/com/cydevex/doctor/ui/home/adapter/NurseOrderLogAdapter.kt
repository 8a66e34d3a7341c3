/*
 * Shows a nurse order's status history as a vertical list of log rows. Each row shows the entry's
 * status name, its createTime text unchanged and the member name. The last entry in the data list
 * gets the in-progress marker image, and every earlier entry gets the finished one. Null items are
 * skipped.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutOrderLogItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.NurseOrderLog

class NurseOrderLogAdapter : BaseRecyclerViewAdapter<NurseOrderLog, LayoutOrderLogItemBinding>() {
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutOrderLogItemBinding>,
        item: NurseOrderLog?,
        position: Int
    ) {

        if (null == item) return

        val viewBinding = holder.binding
        viewBinding.tvTitle.text = item.statusName
        viewBinding.tvHospital.text = item.createTime

        // The name view is made visible on every bind, so this row layout never hides the member
        // name.
        viewBinding.tvName.text = item.membersName
        viewBinding.tvName.visible()

        // The marker is set on both branches because holders are recycled. With 3 entries, only
        // position 2 gets bg_order_log_ing.
        if (position == (getData().size - 1)) {
            viewBinding.ivTip.setImageResource(R.drawable.bg_order_log_ing)
        } else {
            viewBinding.ivTip.setImageResource(R.drawable.bg_order_log_over)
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
