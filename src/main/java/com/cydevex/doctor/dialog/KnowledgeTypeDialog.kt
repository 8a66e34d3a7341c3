/*
 * Bottom sheet that asks whether the new knowledge entry is a picture or a video, then opens the
 * add screen. Both choices close the sheet first and then call AddKnowledgeInfoActivity.start with
 * the hosting activity.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogKnowledgeTypeBinding
import com.cydevex.doctor.ui.mine.knowledge.AddKnowledgeInfoActivity
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

/**
 * 医学科普选择类型
 */
class KnowledgeTypeDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogKnowledgeTypeBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            mBinding.ivClose.onClick { dismiss() }

            // The picture row passes 1 and the video row passes 2 as the second argument, with
            // null as the third. The close icon only dismisses.
            mBinding.llTypePicture.onClick {
                dismiss()
                AddKnowledgeInfoActivity.start(activity, 1, null)
            }
            mBinding.llTypeVideo.onClick {
                dismiss()
                AddKnowledgeInfoActivity.start(activity, 2, null)
            }
        }
    }
}
