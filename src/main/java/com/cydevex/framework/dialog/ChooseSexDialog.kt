/*
 * Builds a bottom dialog that offers two sex options and a cancel action, and reports the choice
 * through a callback. The Builder inflates its own layout when it is created and sets width,
 * height, gravity and animation in init, so these are in place before the base builder shows the
 * dialog. The caller only adds the callback. Both option rows go through choose, which pairs the
 * localized label with its numeric code.
 */
package com.cydevex.framework.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.cydevex.framework.R
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.databinding.DialogSexChooseBinding
import com.cydevex.framework.ext.onClick

/**
 * @description: 底部选择性别弹窗
 */
class ChooseSexDialog {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogSexChooseBinding.inflate(LayoutInflater.from(activity))

        /** 选中回调：性别文字（男/女）与性别编码（1 男，2 女） */
        private var onSexChooseCall: ((sex: String, sexCode: Int) -> Unit)? = null

        init {
            setContentView(mBinding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            // Clicks go through onClick, so a second tap within 500 ms is ignored and cannot fire
            // the callback twice.
            mBinding.clSexBoy.onClick { choose(getText(R.string.user_sex_boy).toString(), SEX_BOY) }
            mBinding.clSexGirl.onClick { choose(getText(R.string.user_sex_girl).toString(), SEX_GIRL) }
            mBinding.tvCancel.onClick { dismiss() }
        }

        private fun choose(sex: String, sexCode: Int) {
            // The dialog is dismissed before the callback runs; with no callback set, a choice
            // only closes it.
            dismiss()
            onSexChooseCall?.invoke(sex, sexCode)
        }

        /**
         * Returns the builder for chaining; a later call replaces the earlier callback.
         */
        fun setOnSexChooseCall(onSexChooseCall: (sex: String, sexCode: Int) -> Unit): Builder {
            this.onSexChooseCall = onSexChooseCall
            return this
        }
    }

    companion object {
        const val SEX_BOY = 1
        const val SEX_GIRL = 2
    }
}
