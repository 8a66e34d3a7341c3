/*
 * Binds bank cards into list rows that show the bank name and card number. Taps on the unbind and
 * full-number buttons go to one callback, tagged with the row position and a key, "untie" or
 * "cardNumber". The caller must set that callback through setBottomCallBack before any row is
 * tapped.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutBankCardItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.BankCard

class BankCardAdapter() : BaseRecyclerViewAdapter<BankCard, LayoutBankCardItemBinding>() {

    /**
     * This is lateinit, so a tap before setBottomCallBack throws
     * UninitializedPropertyAccessException.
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
    ): LayoutBankCardItemBinding {
        return LayoutBankCardItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutBankCardItemBinding>, item: BankCard?, position: Int
    ) {
        // A null item skips binding, so the row keeps its last text and listeners.
        item?: return
        holder.binding.run {
            bankName.text = item.bankName
            bankCardNumber.text = item.bankCardNumber
            //解绑
            tvUntie.onClick {
                // The position passed is the one given at bind time, captured in the listener.
                onCustomBottomClick.onButtonCallBack(position, "untie")
            }
            //完整卡号
            tvCompleteCardNumber.onClick {
                onCustomBottomClick.onButtonCallBack(position, "cardNumber")
            }
        }

    }


}
