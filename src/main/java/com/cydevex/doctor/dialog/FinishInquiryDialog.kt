/*
 * Collects a required text remark in a full-width, bottom-anchored dialog and returns it through
 * OnCustomButtonClick.onButtonCallBack with code 1. comeType picks the wording of the title, the
 * input hint and the empty-input toast. An empty remark keeps the dialog open with a toast. Cancel
 * closes the dialog without a callback.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.DialogFinishInquiryBinding
import com.cydevex.doctor.ui.chat.view.PopItemFactory
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

/**
 * 描述　: 医生 ： 结束问诊 弹框
 */
class FinishInquiryDialog {
    class Builder(
        activity: FragmentActivity,
        private var comeType: Int,
        private var onBottomClick: OnCustomButtonClick
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding: DialogFinishInquiryBinding
        var title: String? = null
        var content: String? = null
        var tips: String? = null

        init {
            this.mBinding = DialogFinishInquiryBinding.inflate(LayoutInflater.from(activity))
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            // If comeType is 2, the dialog shows post-consultation advice wording. Any other
            // value, such as 0 or 1, shows withdrawal-reason wording.
            if (comeType == 2) {
                title = "诊后建议"
                content = "请输入诊后建议（200字内）"
                tips = "请输入诊后建议"
            } else {
                title = "退诊原因"
                content = "请输入退诊原因（200字内）"
                tips = "请输入退诊原因"
            }
            // The title fills the header text and the content becomes the input hint. The tips
            // string is used only for the empty-input toast below.
            mBinding.refusalInfo.text = title
            mBinding.edtMsgSuggestion.hint = content

            mBinding.tvRefusal.onClick {
                // Trimming means input of only spaces, such as "   ", becomes empty and is
                // rejected.
                val remark = mBinding.edtMsgSuggestion.text.toString().trim()
                if (remark.isEmpty()) {
                    PopItemFactory.showToast(tips)
                    // Returning from the lambda here skips the dismiss, so the dialog stays open
                    // for the user to type a remark.
                    return@onClick
                }
                this@Builder.dismiss()
                // The callback receives the trimmed remark, never an empty one, always with code
                // 1.
                onBottomClick.onButtonCallBack(1, remark)
            }

            mBinding.tvCancel.onClick { this@Builder.dismiss() }
        }

    }
}
