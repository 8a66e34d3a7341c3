/*
 * Shows a centered dialog with two actions. Both actions close the dialog and then pass the
 * constructor's diseaseDescription, which may be null, to OnCustomButtonClick.onButtonCallBack.
 * The add-case action sends code 1 and the cancel action sends code 2, so the caller hears back
 * whichever way the dialog is left.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.DialogFinishInquiryCaseHistoryBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

/**
 * 描述　: 结束问诊弹框
 */
class FinishInquiryCaseHistoryDialog {
    class Builder(
        activity: FragmentActivity,
        private val onBottomClick: OnCustomButtonClick,
        private val diseaseDescription: String?,
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding: DialogFinishInquiryCaseHistoryBinding
        var title: String? = null
        var content: String? = null

        init {
            // The binding is assigned here, before initView, because initView reads mBinding
            // immediately.
            this.mBinding = DialogFinishInquiryCaseHistoryBinding.inflate(LayoutInflater.from(activity))
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            // The width is 80 percent of the screen width, truncated to an Int. For example, 1080
            // px gives 864.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.CENTER)
            // Unlike a plain close, cancel still calls back with code 2 and the same description,
            // so the caller can tell it apart from code 1.
            mBinding.tvCancel.onClick {
                this@Builder.dismiss()
                onBottomClick.onButtonCallBack(2, diseaseDescription)
            }

            // The dialog dismisses first and then calls back, the same order cancel uses.
            mBinding.tvAddCase.onClick {
                this@Builder.dismiss()
                //添加病历
                onBottomClick.onButtonCallBack(1, diseaseDescription)
            }
        }

    }
}
