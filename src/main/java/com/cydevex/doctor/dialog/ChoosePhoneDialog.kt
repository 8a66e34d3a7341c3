/*
 * Shows a bottom sheet offering up to two phone numbers, a main one and an assistant one. It
 * reports the picked number and a type code through the optional callback set by
 * setOnNumberChooseCall. initView runs from init, so which rows are visible is decided once from
 * the constructor values. The callback can still be set afterwards, because the click handlers
 * read it only when a row is tapped.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogPhnoeChooseBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible

class ChoosePhoneDialog {

    class Builder(activity: FragmentActivity, private var mainNumber: String?, private var assistantNumber: String?) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogPhnoeChooseBinding.inflate(LayoutInflater.from(activity))

        /**
         * Stays null until setOnNumberChooseCall is called. With no callback, tapping a row only
         * dismisses the sheet.
         */
        private var mOnNumberChooseCall: ((msg: String, type: String) -> Unit)? = null

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            // A row is shown only when its number is both non-null and non-empty. For example,
            // mainNumber = "" sets the empty text but still hides clSexBoy, the same as null does.
            if (mainNumber != null) {
                mBinding.tvMainNumber.text = mainNumber
                if (mainNumber!!.isNotEmpty()) {
                    mBinding.clSexBoy.visible()
                } else {
                    mBinding.clSexBoy.gone()
                }
            } else {
                mBinding.clSexBoy.gone()
            }

            if (assistantNumber != null) {
                mBinding.tvAssistantNumber.text = assistantNumber
                if (assistantNumber!!.isNotEmpty()) {
                    mBinding.clSexGirl.visible()
                } else {
                    mBinding.clSexGirl.gone()
                }
            } else {
                mBinding.clSexGirl.gone()
            }

            // The main number reports type "1" and the assistant number reports type "2". The null
            // check keeps the !! from throwing, and the sheet closes in every case.
            mBinding.clSexBoy.onClick {
                if (mainNumber != null) {
                    mOnNumberChooseCall?.invoke(mainNumber!!, "1")
                }
                this@Builder.dismiss()
            }

            mBinding.clSexGirl.onClick {
                if (assistantNumber != null) {
                    mOnNumberChooseCall?.invoke(assistantNumber!!, "2")
                }
                this@Builder.dismiss()
            }
            mBinding.tvCancel.onClick { this@Builder.dismiss() }
        }

        /**
         * Returns the builder through apply, so this call can be chained with the other builder
         * calls.
         */
        fun setOnNumberChooseCall(onNumberChooseCall: (msg: String, type: String) -> Unit) = apply {
            mOnNumberChooseCall = onNumberChooseCall
        }

    }
}
