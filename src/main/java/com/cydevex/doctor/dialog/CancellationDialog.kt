/*
 * Shows a full-width sheet at the bottom of the screen that asks for the reason a prescription is
 * cancelled. It passes the trimmed text to the RxCancellationCallBack given to the constructor.
 * The view is built once from init. The confirm button either shows a toast or calls back and then
 * dismisses, and the cancel button only dismisses.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.RxCancellationCallBack
import com.cydevex.doctor.databinding.DialogRefusalBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

/**
 * des 处方作废理由
 */
class CancellationDialog {

    class Builder(activity: FragmentActivity, val onRxCancellationCallBack: RxCancellationCallBack) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * The binding is created lazily, but initView() first reads it during init, so it exists
         * before the builder is returned.
         */
        private val mBinding by lazy { DialogRefusalBinding.inflate(LayoutInflater.from(activity)) }

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            mBinding.refusalInfo.text = "作废理由"
            mBinding.edtSuggest.hint="请输入处方作废理由"
            mBinding.tvRefusal.onClick {
                onRefusal()
            }
            mBinding.tvCancel.onClick {
                this@Builder.dismiss()
            }
        }

        private fun onRefusal() {
            val msg = mBinding.edtSuggest.text.toString().trim()
            // Whitespace-only input trims to an empty string and is rejected here, so the callback
            // never receives a blank reason and the sheet stays open.
            if (msg.isEmpty()) {
                showToast("请输入处方作废理由")
                return
            }
            onRxCancellationCallBack.onCancellationCallBack(msg)
            this@Builder.dismiss()
        }
    }
}
