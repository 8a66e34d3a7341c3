/*
 * Bottom sheet that collects a free-text reason for refusing the item identified by id and passes
 * it to the supplied OnRefusalButtonClick. init stores the id and callback before initView wires
 * the buttons. The confirm button reports only when the trimmed reason is not empty; cancel just
 * dismisses.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cydevex.doctor.callback.OnRefusalButtonClick
import com.cydevex.doctor.databinding.DialogRefusalBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

import androidx.fragment.app.FragmentActivity

class RefusalDialog {
    class Builder(
        activity: FragmentActivity,
        id: String,
        onRefusalBottomClick: OnRefusalButtonClick
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding: DialogRefusalBinding =
            DialogRefusalBinding.inflate(LayoutInflater.from(activity))
        private var onButtonClick: OnRefusalButtonClick? = null
        private var orderId: String = ""

        init {
            onButtonClick = onRefusalBottomClick
            orderId = id
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            mBinding.tvRefusal.onClick {
                // The text is trimmed, so input made only of whitespace counts as empty and shows
                // the toast instead of calling the callback.
                val reson = mBinding.edtSuggest.text.toString().trim()
                if (reson.isNotEmpty()) {
                    // Dismiss is requested before the callback runs, and the callback receives the
                    // stored order id with the reason.
                    dismiss()
                    onButtonClick?.onButtonCallBack(orderId, reson)
                } else {
                    showToast("请输入不通过的原因")
                }
            }
            mBinding.tvCancel.onClick {
                dismiss()
            }
        }
    }

}
