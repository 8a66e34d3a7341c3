/*
 * Shows one tab of drugs in a RecyclerView with an empty-state view and lets the doctor pick items
 * for a prescription; the drugs arrive as a JSON list in the fragment arguments together with a
 * drug type. initView builds the adapter from the type and wires the bottom-button callback, and
 * initData parses the JSON and fills the adapter, so initView has to run first. A "prescription"
 * button opens AppendDrugDialog with the host's OnDrugSelectClick. For type 3 the fragment first
 * asks DrugViewModel for stock, keeps the pending item in mDrugItem, and opens the dialog from the
 * inventory observer. The host may later replace the list through setList.
 */
package com.cydevex.doctor.ui.home.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnDrugSelectClick
import com.cydevex.doctor.databinding.FragmentDrugsBinding
import com.cydevex.doctor.dialog.AppendDrugDialog
import com.cydevex.doctor.ui.home.adapter.DrugItemAdapter
import com.cydevex.doctor.ui.home.viewmodel.DrugViewModel
import com.cydevex.framework.R
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.layoutGravity
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.DrugItem
import com.cydevex.framework.utils.getStrFromResource
import com.google.gson.reflect.TypeToken

class DrugFragment : BaseVBFragment<FragmentDrugsBinding>() {

    private val drugViewModel: DrugViewModel by viewModels()

    /**
     * Drug type read from the arguments; 3 means stock must be checked before the dialog opens.
     */
    private var intType: Int? = null
    /**
     * Item whose inventory request is in flight; the inventory observer reads it back.
     */
    private var mDrugItem: DrugItem? = null

    private lateinit var mAdapter: DrugItemAdapter
    /**
     * Set by the host through setDrugItemClick; while it is null, prescription clicks do nothing.
     */
    private var onDrugItemClick: OnDrugSelectClick? = null

    /**
     * Replaces the adapter data and toggles the empty view, which null and an empty list both
     * show. It needs initView to have already created mAdapter.
     */
    fun setList(list: MutableList<DrugItem>?) {
        mAdapter.setData(list)
        if (list.isNullOrEmpty()) {
            mBinding?.emptyView?.visible()
        } else {
            mBinding?.emptyView?.gone()
        }
    }

    fun setListTop() {
        mBinding?.rootView?.scrollTo(0, 0)
    }

    companion object {
        /**
         * The list travels as a JSON string under "list" and the type under "drug_type", and
         * initView and initData read them back.
         */
        fun newInstance(jsonStr: String, intType: Int): DrugFragment {
            val fragment = DrugFragment()
            val bundle = Bundle()
            bundle.putString("list", jsonStr)
            bundle.putInt("drug_type", intType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing key gives type 1.
        intType = arguments?.getInt("drug_type", 1)
        intType?.let {
            mAdapter = DrugItemAdapter(it)
        }
        mBinding?.recyclerView?.apply {
            val mLayoutManager = layoutManager as LinearLayoutManager
            layoutGravity(
                this,
                Gravity.TOP
            )
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, position ->
            val item = mAdapter.getItem(position)
        }
        mAdapter.setBottomCallBack(onBottomClick)

        drugViewModel.inventory.observe(this) {
            dismissLoading()
            it?.let { inventory ->
                if (inventory.count > 0) {
                    mDrugItem?.maxNum = inventory.count
                    onDrugItemClick?.run {
                        AppendDrugDialog.Builder(
                            requireActivity(),
                            mDrugItem!!,
                            intType,
                            onDrugItemClick
                        )
                            .create()
                            .show()
                    }
                } else {
                    showToast(inventory.msg)
                }
            }
        }
    }

    override fun initData() {
        val jsonStr: String? = arguments?.getString("list", "")

        // Malformed JSON is logged and yields null, so the empty view is shown instead of the
        // fragment crashing.
        val list = jsonStr?.let { json ->
            runCatching {
                gson(true).fromJson<List<DrugItem>>(
                    json,
                    object : TypeToken<List<DrugItem>>() {}.type
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }
        mAdapter.setData(list)

        if (list.isNullOrEmpty()) {
            mBinding?.emptyView?.visible()
        } else {
            mBinding?.emptyView?.gone()
        }
    }

    fun setDrugItemClick(onDrugItemClick: OnDrugSelectClick) {
        this.onDrugItemClick = onDrugItemClick
    }

    private val onBottomClick: OnCustomButtonClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(position: Int, msgType: String?) {
            // "common_medicine" asks to add the drug to common drugs, and "prescription" adds the
            // row's item to the prescription.
            if (msgType == "common_medicine") {
                showCommonlyUsedDialog()
            } else if (msgType == "prescription") {
                val item = mAdapter.getItem(position)
                if (onDrugItemClick != null) {
                    item?.let {
                        // Type 3 goes through the inventory round trip; every other type opens the
                        // dialog at once without setting maxNum.
                        if (intType == 3) {
                            mDrugItem = item
                            showLoading()
                            drugViewModel.getDrugInventory(item.id)
                        } else {
                            AppendDrugDialog.Builder(
                                requireActivity(),
                                item,
                                intType,
                                onDrugItemClick
                            ).create().show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加至常用药
     */
    private fun showCommonlyUsedDialog() {
        CommonMessageDialog.Builder(requireActivity())
            .setTitle(getStrFromResource(R.string.dialog_tips_title))
            .setMessage(getStrFromResource(com.cydevex.doctor.R.string.commonly_used_tips))
            .setConfirm(getStrFromResource(R.string.default_confirm))
            .setCancel(getString(R.string.default_cancel))
            .setonCancelListener { dialog ->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog ->
                showToast("添加常用药操作")
                dialog?.dismiss()
            }
            .create().show()
    }
}
