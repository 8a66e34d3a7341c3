/*
 * Binds withdrawal options into rows showing title and explanation. It attaches no click handling,
 * so any choice of an option must be handled outside this adapter.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.databinding.DialogBankCardItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.WithdrawType

class DialogBankCardAdapter() : BaseRecyclerViewAdapter<WithdrawType, DialogBankCardItemBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): DialogBankCardItemBinding {
        return DialogBankCardItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<DialogBankCardItemBinding>, item: WithdrawType?, position: Int
    ) {
        // A null item leaves the row unchanged.
        item?: return
        holder.binding.run {
            tvTitle.text = item.title
            tvExplain.text = item.explain
        }
    }
}
