/*
 * Rejection sheet for prescription review that reuses the refusal layout with a review-failed
 * heading. init stores the order id and OnCustomItemClick, then initView places the sheet full
 * width at the bottom and wires confirm and cancel. Confirm reports only a non-empty trimmed
 * reason; otherwise a toast asks for one.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.DialogRefusalBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

import androidx.fragment.app.FragmentActivity

class RxRejectDialog {
    class Builder(
        activity: FragmentActivity,
        id: String,
        onCustomItemClick: OnCustomItemClick
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding: DialogRefusalBinding =
            DialogRefusalBinding.inflate(LayoutInflater.from(activity))
        private var orderId: String = ""
        /**
         * This is non-null and set in init before initView runs, so the click handler can call it
         * without a null check.
         */
        private var onItemClick: OnCustomItemClick

        init {
            orderId = id
            onItemClick = onCustomItemClick
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            // DialogRefusalBinding is shared with RefusalDialog, and this heading text is what
            // sets this sheet apart visually.
            mBinding.refusalInfo.text = "审核不通过"
            mBinding.tvRefusal.onClick {
                val reason = mBinding.edtSuggest.text.toString().trim()
                if (reason.isNotEmpty()) {
                    // Passes 1 as the first argument, then the order id and the reason. Here the
                    // callback runs before dismiss, the reverse of RefusalDialog's order.
                    onItemClick.onItemCallBack(1, orderId, reason)
                    dismiss()
                } else {
                    showToast("请在此输入处方审核不通过原因")
                }
            }
            mBinding.tvCancel.onClick {
                dismiss()
            }
        }
    }
}
