/*
 * Bottom sheet that lists knowledge categories or tags and hands the tapped entry back to the
 * caller. The type argument only picks the title. The caller's list feeds the adapter and is also
 * used for the lookup when an entry is clicked.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnKnowledgeItemSelectClick
import com.cydevex.doctor.databinding.DialogKnowledgeCateBinding
import com.cydevex.doctor.ui.mine.adapter.KnowledgeCateListAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.KnowledgeCate

/**
 * 医学科普分类/标签选择
 */
class KnowledgeCateDialog {
    class Builder(
        activity: FragmentActivity,
        private val type: Int,
        private var dataList: MutableList<KnowledgeCate>,
        private var onKnowledgeItemSelectClick: OnKnowledgeItemSelectClick?,
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Initialized eagerly, so it must stay declared above the init block. Property
         * initializers and init run in source order, and initView would otherwise use a binding
         * that is not yet set.
         */
        private val mBinding = DialogKnowledgeCateBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            // Type 1 titles the sheet for categories and 2 for tags; any other value keeps the
            // layout's own title.
            if (type == 1) {
                mBinding.tvTitle.text = "选择分类"
            } else if (type == 2) {
                mBinding.tvTitle.text = "选择标签"
            }

            mBinding.ivClose.onClick { dismiss() }
            val adapter = KnowledgeCateListAdapter()
            adapter.setData(dataList)
            mBinding.recycler.adapter = adapter
            // The sheet closes before the callback fires. The entry is read from dataList at the
            // adapter's position, so dataList and the adapter contents have to stay aligned. The
            // callback is optional and is skipped when null.
            adapter.setOnItemClickListener { view, position ->
                dismiss()
                onKnowledgeItemSelectClick?.onCateSelectCallBack(dataList[position], position)
            }
        }
    }
}
