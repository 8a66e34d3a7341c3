/*
 * Shows a bottom sheet that lists the withdraw accounts passed in and reports the chosen bound
 * entry through onPick. initView sets up the adapter, the cancel button and the add-card button,
 * which opens AddBankCardActivity and then closes the sheet. Item taps are resolved by position
 * against the same withdrawType list that is handed to the adapter.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogChooseBankCardBinding
import com.cydevex.doctor.ui.mine.AddBankCardActivity
import com.cydevex.doctor.ui.mine.adapter.DialogBankCardAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.WithdrawType

class ChooseBankCardDialog {

    class Builder(activity: FragmentActivity, private var withdrawType: List<WithdrawType>, private val onPick: (WithdrawType) -> Unit) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * The binding is created in the property initializer, which runs before init, so
         * initView() can use it.
         */
        private val mBinding = DialogChooseBankCardBinding.inflate(LayoutInflater.from(activity))

        private lateinit var dialogBankCardAdapter: DialogBankCardAdapter

        init {
            initView()
        }

        private fun initView() {
            dialogBankCardAdapter = DialogBankCardAdapter()
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            mBinding.tvCancel.onClick { dismiss() }
            mBinding.tvAddCard.onClick{
                AddBankCardActivity.start(context)
                this@Builder.dismiss()
            }
            mBinding.rcyCard.adapter = dialogBankCardAdapter
            // The position from the adapter indexes the builder's own withdrawType list. Tapping
            // an unbound entry whose type is not "2" matches neither branch, so nothing happens
            // and the sheet stays open.
            dialogBankCardAdapter.setOnItemClickListener { _, position ->
                val withdrawType = withdrawType[position]
                // Only an unbound entry of type "2" reaches bindWxAccount(). A bound entry is handed
                // back to the withdraw screen.
                if ("1" != withdrawType.type && "2" == withdrawType.type && !withdrawType.bindStatus) {
                    bindWxAccount()
                } else if (withdrawType.bindStatus) {
                    onPick(withdrawType)
                    this@Builder.dismiss()
                }
            }
            // The adapter gets the same list the click handler indexes into, so a tapped position
            // maps to that same entry.
            dialogBankCardAdapter.setData(withdrawType)
        }

        private fun bindWxAccount() {
        }
    }
}
