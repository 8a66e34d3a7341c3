/*
 * Shows a prescription's composition list in a RecyclerView backed by DrugChineseAdapter, and
 * opens PrescribeChineseMedicineAddDrugActivity when the add-drugs view is tapped. initView sets
 * up the click handler, then the list's spacing decoration and adapter. The adapter is built
 * lazily, on its first use inside initView.
 */
package com.cydevex.doctor.ui.prescription

import android.os.Bundle
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPrescriptionDetailBinding
import com.cydevex.doctor.ui.prescription.adapter.DrugChineseAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick

class PrescriptionDetailActivity : BaseVBActivity<ActivityPrescriptionDetailBinding>() {

    private val prescribeViewModel: PrescribeViewModel by viewModels()
    private val mAdapter by lazy { DrugChineseAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvAddDrugs.onClick(action = {
            PrescribeChineseMedicineAddDrugActivity.start(this)
        })

        mBinding.rvComposition.apply {
            // One dp converted to pixels, used as the gap above and below each item.
            val vsHead = dpToPx(1)
            addItemDecoration(NormalItemDecoration().apply {
                // left and right keep their default bounds
                setBounds(top = vsHead, bottom = vsHead)
                setLastBottom(true)
            })
            // Reading mAdapter here is its first access, so this line creates the
            // DrugChineseAdapter instance.
            adapter = mAdapter
        }
    }

    override fun initData() {

    }
}
