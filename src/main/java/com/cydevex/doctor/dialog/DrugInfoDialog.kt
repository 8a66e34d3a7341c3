/*
 * Shows the drugs already picked in a bottom sheet, lets the user delete entries and confirms the
 * selection back to the caller. The caller's list goes straight into the adapter, and deletions
 * are made through the adapter. Each deletion and the final submit are reported through
 * onSubmitCallBack as a position plus the action string "delete" or "submit". The header count is
 * rebuilt from the adapter after the first fill and after every removal.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.DialogDrugLitsBinding
import com.cydevex.doctor.ui.prescription.adapter.PrescriptionDrugAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Drug

//选择的药品列表弹窗
class DrugInfoDialog {

    class Builder(
        activity: FragmentActivity,
        private var addedDrugList: ArrayList<Drug>,
        private var onSubmitCallBack: OnCustomButtonClick?
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding: DialogDrugLitsBinding =
            DialogDrugLitsBinding.inflate(LayoutInflater.from(activity))

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            prescriptionDrugAdapter.itemType(2)
            prescriptionDrugAdapter.limitNum(0)
            val space = dpToPx(10)
            mBinding.recyclerView.addItemDecoration(NormalItemDecoration().apply {
                setBounds(space, space, space, space)
                setLastBottom(true)
            })
            mBinding.recyclerView.adapter = prescriptionDrugAdapter
            // The adapter shares the same list instance, so removals are reflected in addedDrugList
            prescriptionDrugAdapter.setNewInstance(addedDrugList)
            setTips()
            prescriptionDrugAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_delete) {
                    prescriptionDrugAdapter.removeAt(position)
                    setTips()
                    // The reported position is the index the item had before removal, so the
                    // caller can drop the same index from its own data. On submit the position is
                    // always 0 and carries no meaning.
                    onSubmitCallBack?.onButtonCallBack(position, "delete")
                }
            }

            mBinding.tvCancel.onClick { dismiss() }
            mBinding.tvSubmit.onClick {
                // Submit is refused while the shared list is empty, for example after every drug
                // was deleted. In that case the callback is not called and the dialog stays open.
                if (addedDrugList.isEmpty()) {
                    showToast("请先添加药品")
                    return@onClick
                }

                onSubmitCallBack?.onButtonCallBack(0, "submit")
                dismiss()
            }
        }

        private fun setTips() {
            val tips = "已添加${prescriptionDrugAdapter.itemCount}种药品"
            mBinding.tvDrugsNumber.text = tips
        }

        /**
         * This is declared above the init block, so its lazy delegate exists by the time initView
         * touches it, because Kotlin runs property initializers and init blocks in source order.
         */
        private val prescriptionDrugAdapter by lazy { PrescriptionDrugAdapter() }

        init {
            initView()
        }
    }

}
