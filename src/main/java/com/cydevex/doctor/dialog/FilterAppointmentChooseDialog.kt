/*
 * Builds a full-width dialog anchored to the bottom of the screen with three filter choices. Each
 * choice calls OnCustomItemClick.onItemCallBack with index 0, 1 or 2 and two empty strings, then
 * closes the dialog. The cancel control closes it without any callback.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.DialogAppointmentFilterChooseBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

//筛选问诊预约类型弹框
class FilterAppointmentChooseDialog {
    class Builder(
        activity: FragmentActivity,
        var onCustomItemClick: OnCustomItemClick
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * This is declared before the init block, and Kotlin runs initializers in declaration
         * order, so the binding exists when initView attaches its root.
         */
        private val mBinding: DialogAppointmentFilterChooseBinding =
            DialogAppointmentFilterChooseBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            // The text view and its surrounding container report the same index, so a tap anywhere
            // on the row gives 0. Indexes 1 and 2 use the same pairing below.
            mBinding.tvAll.onClick {
                onCustomItemClick.onItemCallBack(0, "", "")
                dismiss()
            }

            mBinding.clAll.onClick {
                onCustomItemClick.onItemCallBack(0, "", "")
                dismiss()
            }

            // This row and clAlready report index 1.
            mBinding.tvAlready.onClick {
                onCustomItemClick.onItemCallBack(1, "", "")
                dismiss()
            }

            mBinding.clAlready.onClick {
                onCustomItemClick.onItemCallBack(1, "", "")
                dismiss()
            }

            // The tvNo and clNone pair report index 2.
            mBinding.tvNo.onClick {
                onCustomItemClick.onItemCallBack(2, "", "")
                dismiss()
            }

            mBinding.clNone.onClick {
                onCustomItemClick.onItemCallBack(2, "", "")
                dismiss()
            }

            // Cancel reports nothing, so the caller gets no selection.
            mBinding.tvCancel.onClick {
                dismiss()
            }
        }

    }
}
