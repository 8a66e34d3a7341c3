/*
 * Shows a list of drugs decoded from a JSON string held in the fragment arguments, and lets the
 * user add one through AppendDrugDialog. newInstance stores that JSON with a drug type. initView
 * builds the adapter from the type and wires the list and the inventory observer, and initData
 * then fills the adapter, so it relies on initView having run first. Bottom-button taps go through
 * onBottomClick: "common_medicine" opens a confirmation dialog, while "prescription" opens
 * AppendDrugDialog at once, or for type 3 asks DrugViewModel for inventory first and opens the
 * dialog from the observer. A selection callback must be set with setDrugItemClick before any item
 * can be added.
 */
package com.cydevex.doctor.ui.home.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL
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

class ChineseDrugFragment : BaseVBFragment<FragmentDrugsBinding>() {

    /**
     * viewModels scopes this DrugViewModel to the fragment, so the inventory results observed in
     * initView come only from this fragment's requests.
     */
    private val drugViewModel by viewModels<DrugViewModel>()
    private lateinit var mAdapter: DrugItemAdapter
    /**
     * Set from "drug_type" in initView; the value 3 routes prescription taps through the inventory
     * check.
     */
    private var intType: Int? = null
    /**
     * Holds the item awaiting its inventory result; while null, the observer ignores any result it
     * receives.
     */
    private var mDrugItem: DrugItem? = null
    /**
     * Stays null until setDrugItemClick is called; while null, prescription taps neither open a
     * dialog nor send an inventory request.
     */
    private var onDrugItemClick: OnDrugSelectClick? = null

    companion object {
        fun newInstance(jsonStr: String, intType: Int): ChineseDrugFragment {
            val fragment = ChineseDrugFragment()
            val bundle = Bundle()
            // initData reads the drug list back under "list" and initView the type under
            // "drug_type".
            bundle.putString("list", jsonStr)
            bundle.putInt("drug_type", intType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * position is the adapter index of the tapped row, and msgType picks the action; any other
     * msgType is ignored.
     */
    private val onBottomClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(position: Int, msgType: String?) {
            if (msgType == "common_medicine") {
                showCommonlyUsedDialog()
            } else if (msgType == "prescription") {
                // When getItem returns null for the position, the tap does nothing.
                val item = mAdapter.getItem(position)
                if (onDrugItemClick != null && item != null) {
                    if (intType == 3) {
                        // Inventory is checked first; the dialog opens once it arrives
                        mDrugItem = item
				        showLoading()
                        drugViewModel.getDrugInventory(item.id)
                        return
                    }
                    // Any type other than 3 skips the inventory check and opens the dialog with
                    // the tapped item straight away.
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


    /**
     * Returns the root view to its top-left scroll position.
     */
    fun setListTop() {
        mBinding?.rootView?.scrollTo(0,0)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Falls back to 1 when the bundle has no "drug_type" entry.
        intType = arguments?.getInt("drug_type", 1)
        if (intType != null) {
            mAdapter = DrugItemAdapter(intType!!)
        }

        mBinding?.recyclerView?.run {
            val linearLayoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)
            linearLayoutManager.reverseLayout = false
            linearLayoutManager.stackFromEnd = false
            layoutGravity(Gravity.TOP)
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, position ->
            mAdapter.getItem(position)
        }

        // Without this registration, bottom-button taps reach no handler.
        mAdapter.setBottomCallBack(onBottomClick)


        // Every inventory result dismisses the loading shown before the request. A dialog opens
        // only when the count is above zero and a selection callback is set. Otherwise the
        // result's message is shown as a toast. mDrugItem is set before the request is sent
        // and cleared once its result has been handled.
        drugViewModel.inventory.observe(viewLifecycleOwner) { result ->
            dismissLoading()
            val item = mDrugItem ?: return@observe
            mDrugItem = null
            if (result != null) {
                if (result.count > 0) {
                    // The stock count is stored on the item before it goes to the dialog, e.g. a
                    // count of 5 sets maxNum to 5.
                    item.maxNum = result.count
                    if (onDrugItemClick != null) {
                        AppendDrugDialog.Builder(
                            requireActivity(),item,intType,onDrugItemClick
                        ).create().show()
                    }
                } else {
                    // A result with a count of zero or below opens no dialog.
                    showToast(result.msg)
                }
            }
        }

    }

    override fun initData() {
        val sourceDataStr = arguments?.getString("list", "")
        val sourceList = if (sourceDataStr != null) {
            // runCatching turns malformed JSON into null after printing the stack trace, so a bad
            // payload shows the empty view instead of throwing.
            runCatching {
                gson(true).fromJson<List<DrugItem>?>(
                    sourceDataStr,
                    object : TypeToken<List<DrugItem>?>() {}.type
                )
            }.onFailure { it.printStackTrace() }.getOrNull()
        } else {
            null
        }
        // Receives null when there was no string or parsing failed.
        mAdapter.setData(sourceList)

        if (sourceList == null || sourceList.isEmpty()) {//缺省提示
            mBinding?.emptyView?.visible()
        } else {
            mBinding?.emptyView?.gone()
        }
    }

    /**
     * The stored callback is passed to every AppendDrugDialog this fragment opens.
     */
    fun setDrugItemClick(onDrugItemClick: OnDrugSelectClick) {
        this.onDrugItemClick = onDrugItemClick
    }

    /**
     * 显示常用药配置dialog
     */
    private fun showCommonlyUsedDialog() {
        // Confirming only shows a toast and closes the dialog; cancelling just closes it.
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
            .create()
            .show()
    }

}
