/*
 * Shows the inspections added so far in a bottom-sheet list that stays open while entries are
 * edited. Tapping a child view inside a row removes that row, updates the count label, and posts
 * "del_inspection" on LiveDataBus. Submit posts "submit_inspection" and closes the dialog, unless
 * the adapter has no rows left.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogDrugLitsBinding
import com.cydevex.doctor.ui.patient.adapter.InspectionListAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.CreateInspection
import com.cydevex.framework.utils.LiveDataBus

class InspectionListDialog {

    /**
     * The list is handed to the adapter once at construction; later edits are made through the
     * adapter.
     */
    class Builder(activity: FragmentActivity,private var inspectionList: ArrayList<CreateInspection>) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding by lazy {
            DialogDrugLitsBinding.inflate(LayoutInflater.from(activity))
        }

        private val inspectionListAdapter by lazy {
            InspectionListAdapter()
        }

        init {
            initView()
        }

        private fun initView() {
            // One 10 dp value is reused for all four sides of every item's decoration.
            val margin = dpToPx(10)
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)

            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // 设置动画为从底部弹出效果
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            mBinding.recyclerView.apply {
                addItemDecoration(NormalItemDecoration().apply {
                    setBounds(margin,margin, margin, margin)
                    setLastBottom(true)
                })
                adapter = inspectionListAdapter
            }
            inspectionListAdapter.setNewInstance(inspectionList)
            // The first label uses the constructor list's size; later labels read the adapter's
            // data, e.g. 3 items, one removed, "已添加2项检查".
            mBinding.tvDrugsNumber.text = "已添加${inspectionList.size}项检查"

            mBinding.tvCancel.onClick {
                dismiss()
            }

            inspectionListAdapter.setOnItemChildClickListener { _, _, position ->
                inspectionListAdapter.removeAt(position)
                mBinding.tvDrugsNumber.text = "已添加${inspectionListAdapter.data.size}项检查"
                // The event carries only true, not the removed position, so listeners learn that a
                // deletion happened but not which item.
                LiveDataBus.post("del_inspection",true)
            }

            mBinding.tvSubmit.onClick {
                // When every row has been removed, submit shows a toast and leaves the dialog
                // open.
                if (inspectionListAdapter.data.isEmpty()){
                    showToast("请先添加医嘱项目")
                }else{
                    LiveDataBus.post("submit_inspection",true)
                    dismiss()
                }
            }

        }

    }
}
