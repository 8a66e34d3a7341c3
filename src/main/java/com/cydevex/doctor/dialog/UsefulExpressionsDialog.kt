/*
 * Shows a bottom dialog with a single text field for adding either a group or a common phrase. The
 * type passed in picks the title and hint. The Add button hands the entered text, plus that same
 * type, to the callback.
 */
package com.cydevex.doctor.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnUsefulButtonClick
import com.cydevex.doctor.databinding.DialogUsefulExpressionsBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

const val USEFUL_OPT_ADD = 2
const val USEFUL_OPT_ADD_CATE = 1

class UsefulExpressionsDialog {

    class Builder(
        activity: FragmentActivity,
        private val type: Int,
        private val onUsefulButtonClick: OnUsefulButtonClick?
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogUsefulExpressionsBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(MATCH_PARENT)
            setHeight(WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            // Only USEFUL_OPT_ADD_CATE gets the group wording; USEFUL_OPT_ADD and any other value
            // fall through to the phrase wording.
            if (type == USEFUL_OPT_ADD_CATE) {
                mBinding.refusalInfo.text = "添加分组"
                mBinding.edtInputContent.hint = "请输入分组名称"
            } else {
                mBinding.refusalInfo.text = "添加常用语"
                mBinding.edtInputContent.hint = "请输入常用语"
            }
            mBinding.tvCancel.onClick {
                dismiss()
            }

            mBinding.tvAdd.onClick {
                val content = mBinding.edtInputContent.text
                // TextUtils.isEmpty checks only the length, so whitespace-only input passes. Empty
                // input shows a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(content)) {
                    // The dialog is dismissed only after the callback returns.
                    onUsefulButtonClick?.onAddButton(content.toString(), type)
                    dismiss()
                } else {
                    showToast("请输入常用语内容")
                }
            }
        }
    }
}
