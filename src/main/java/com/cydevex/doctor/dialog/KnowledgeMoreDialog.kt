/*
 * Bottom action sheet for one knowledge entry, offering publish, modify and delete. The caller's
 * position is stored and echoed back with an action string, so the caller knows which entry the
 * choice refers to. Each action dismisses the sheet first and then reports through the required
 * OnCustomButtonClick.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.DialogKnowledgeMoreBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible

/**
 * 医学科普
 */
class KnowledgeMoreDialog {
    class Builder(
        activity: FragmentActivity,
        private var position: Int,
        private var showPublish: Boolean,
        private var showEdit: Boolean,
        private var onCustomButtonClick: OnCustomButtonClick,
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogKnowledgeMoreBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            // The publish and modify rows are shown or removed from the layout according to the
            // flags. Delete has no flag and is always offered.
            if (showPublish) mBinding.clPublish.visible() else mBinding.clPublish.gone()
            if (showEdit) mBinding.clModify.visible() else mBinding.clModify.gone()

            // Cancel closes the sheet without any callback.
            mBinding.tvCancel.onClick {
                dismiss()
            }

            // The callback receives the strings "publish", "modify" and "delete", so these must
            // match what the caller compares against.
            mBinding.clPublish.onClick {
                dismiss()
                onCustomButtonClick.onButtonCallBack(position, "publish")
            }
            mBinding.clModify.onClick {
                dismiss()
                onCustomButtonClick.onButtonCallBack(position, "modify")
            }
            mBinding.clDelete.onClick {
                dismiss()
                onCustomButtonClick.onButtonCallBack(position, "delete")
            }
        }
    }
}
