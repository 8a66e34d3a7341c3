/*
 * Builds a centered confirmation dialog from the shared dialog_message layout. It hides the title
 * and fills the message with the logout prompt. Cancel only dismisses. Confirm dismisses first and
 * then runs the onConfirm passed to the constructor, and both buttons go through the 500 ms click
 * guard.
 */
package com.cydevex.framework.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.framework.R
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.databinding.DialogMessageBinding
import com.cydevex.framework.ext.onClick

/**
 * @description: 退出登录确认弹窗：取消关闭弹窗，确定关闭弹窗后执行 onConfirm
 */
class LogoutTipsDialog {

    class Builder(activity: FragmentActivity, private val onConfirm: () -> Unit) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogMessageBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            // The screen width is read once, when the builder is created. Example: a 1080 px wide
            // screen gives an 864 px dialog; the toInt cast truncates any fraction.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)
            mBinding.tvDialogMessageTitle.visibility = View.GONE
            mBinding.tvDialogMessageMessage.text = getText(R.string.setting_confirm_logout)
            mBinding.tvDialogMessageCancel.onClick { dismiss() }
            mBinding.tvDialogMessageConfirm.onClick {
                dismiss()
                onConfirm()
            }
        }
    }
}
