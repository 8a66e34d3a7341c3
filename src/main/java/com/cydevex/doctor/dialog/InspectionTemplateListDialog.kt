/*
 * Shows a bottom sheet listing the inspection items passed in, where the user can remove entries
 * and then confirm the list. The builder inflates the layout and wires every view from its init
 * block, so all setup happens when the builder is constructed. Removals and submission reach other
 * code only through LiveDataBus posts of true on "del_inspection" and "submit_inspection". No item
 * data goes with those posts, so listeners must read the list state themselves.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogDrugLitsBinding
import com.cydevex.doctor.ui.patient.adapter.InspectionListDialogAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.DetailItem
import com.cydevex.framework.utils.LiveDataBus

/**
 * 医嘱检查
 */
class InspectionTemplateListDialog {
    class Builder(
        activity: FragmentActivity,
        private var inspectionList: ArrayList<DetailItem>
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Lazy, so the binding is created on first use inside initView, whatever the order of init
         * and the property declarations.
         */
        private val mBinding by lazy {
            DialogDrugLitsBinding.inflate(LayoutInflater.from(activity))
        }
        private val inspectionListAdapter by lazy {
            InspectionListDialogAdapter()
        }

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            val margin = 10.dpToPx()
            mBinding.recyclerView.apply {
                val itemDecoration = NormalItemDecoration()
                // Ten dp of spacing on each side of every row; setLastBottom(true) keeps the
                // bottom gap on the final row as well.
                itemDecoration.setBounds(margin, margin, margin, margin)
                itemDecoration.setLastBottom(true)
                addItemDecoration(itemDecoration)
                adapter = inspectionListAdapter
            }

            inspectionListAdapter.setNewInstance(inspectionList)
            mBinding.tvCancel.onClick {
                dismiss()
            }
            mBinding.tvDrugsNumber.text = "已添加${inspectionList.size}项检查"
            // A click on any child view inside a row deletes that row, because the view argument
            // is never checked. The count label is then rebuilt from the adapter data, so three
            // items become "已添加2项检查" after one removal.
            inspectionListAdapter.setOnItemChildClickListener { adapter, view, position ->
                inspectionListAdapter.removeAt(position)
                mBinding.tvDrugsNumber.text =
                    "已添加${inspectionListAdapter.data.size}项检查"
                LiveDataBus.post("del_inspection", true)
            }
            mBinding.tvSubmit.onClick {
                // Submit is refused with a toast while the list is empty, and the dialog stays
                // open. This means "submit_inspection" is only posted when at least one item
                // remains.
                if (inspectionListAdapter.data.isEmpty()) {
                    showToast("请先添加医嘱项目")
                    return@onClick
                }
                LiveDataBus.post("submit_inspection", true)
                dismiss()
            }

        }
    }
}
