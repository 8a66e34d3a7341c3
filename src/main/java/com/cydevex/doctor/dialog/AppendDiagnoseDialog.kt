/*
 * Builds a full-width bottom dialog that wraps its content height and slides in from the bottom.
 * The only action set up here is the cancel text, which dismisses the dialog.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

import com.cydevex.doctor.databinding.DialogAddDiagnoseBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

class AppendDiagnoseDialog private constructor() {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * The binding is declared before init, so it is already inflated when initView runs.
         */
        private val mBinding =
            DialogAddDiagnoseBinding.inflate(LayoutInflater.from(activity))


        init {
            initView()
        }

        private fun initView() {

            setContentView(mBinding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            mBinding.tvCancel.onClick {
                dismiss()
            }


        }


    }


}
