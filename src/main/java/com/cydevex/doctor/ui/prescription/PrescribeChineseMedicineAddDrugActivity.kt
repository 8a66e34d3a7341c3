/*
 * Shows drug footnote labels as wrapping chips the user can switch on and off. initView binds a
 * flexbox list to the adapter, and initData supplies a fixed set of labels. Selection is kept in
 * each Footnote's select flag, which a tap flips in place. Tapping the drug name opens
 * PrescribeForChineseMedicineActivity.
 */
package com.cydevex.doctor.ui.prescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityChinesePrescriptionMedicineAddDrugBinding
import com.cydevex.doctor.ui.prescription.adapter.DrugFootnoteAdapter
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Footnote
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class PrescribeChineseMedicineAddDrugActivity :
    BaseVBActivity<ActivityChinesePrescriptionMedicineAddDrugBinding>() {

    /**
     * 注释
     */
    private val drugFootnoteAdapter by lazy {
        DrugFootnoteAdapter()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrescribeChineseMedicineAddDrugActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The same 10 dp gap goes on all four sides of every chip.
        val decoration = 10.dpToPx()
        // Chips fill each row from the left and wrap to a new row when it is full, so the number
        // of labels decides how many rows appear.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.rvFootnote.layoutManager = flexboxLayoutManager
        mBinding.rvFootnote.addItemDecoration(NormalItemDecoration().apply {
            setBounds(decoration, decoration, decoration, decoration)
            setLastBottom(false)
        })
        mBinding.rvFootnote.adapter = drugFootnoteAdapter

        mBinding.tvDrugName.onClick {
            PrescribeForChineseMedicineActivity.start(this)
        }

        // After its flag flips, only the tapped row is redrawn, so the other chips keep their
        // state. A position with no item is ignored.
        drugFootnoteAdapter.setOnItemClickListener { _, _, position ->
            val item = drugFootnoteAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            item.select = !item.select
            drugFootnoteAdapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        // There are six labels, all starting unselected. setNewInstance replaces whatever the
        // adapter held before.
        val list = arrayListOf<Footnote>().apply {
            add(Footnote("先煎", false))
            add(Footnote("后下", false))
            add(Footnote("包煎", false))
            add(Footnote("另煎", false))
            add(Footnote("冲服", false))
            add(Footnote("捣碎", false))
        }
        drugFootnoteAdapter.setNewInstance(list)
    }

}
