/*
 * Lets the user search diagnoses by keyword and returns the tapped one to the caller. initData
 * reads the consult type once from the launching intent, and every query sends it along. The view
 * model's diagnosisLiveData then fills the list and shows or hides the empty view. Tapping an item
 * puts it on the intent and finishes with RESULT_OK. initData starts with an empty-keyword query,
 * so the list is filled before the user searches.
 */
package com.cydevex.doctor.ui.prescription

import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityDiagnoseBinding
import com.cydevex.doctor.dialog.AppendDiagnoseDialog
import com.cydevex.doctor.ui.prescription.adapter.DiagnoseAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick

class DiagnoseActivity : BaseVBActivity<ActivityDiagnoseBinding>() {

    private val prescribeViewModel by viewModels<PrescribeViewModel>()
    private val mAdapter by lazy { DiagnoseAdapter() }
    private var type:String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Only the keyboard's search action starts a query. Returning false leaves the event
        // unconsumed, so the system still applies its default handling.
        mBinding.edtDiagnosis.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = mBinding.edtDiagnosis.text.toString().trim()
                showLoading()
                getDiagnosisInfo(keyword)
            }
            false
        }
        mBinding.tvTitleBar.rightLayout.onClick {
            AppendDiagnoseDialog.Builder(this).create().show()
        }

        mBinding.btnSearch.onClick {
            val keyword = mBinding.edtDiagnosis.text.toString().trim()
            showLoading()
            getDiagnosisInfo(keyword)
        }

        initRecyclerView()
    }

    override fun initData() {
        // API 33 and above use the typed overload of getSerializableExtra, while older releases
        // use a safe cast. A missing or non-String extra leaves type null.
        type = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("consult_type", String::class.java)
        } else {
            intent.getSerializableExtra("consult_type") as? String
        }

        // Each emission ends the loading state. A null or empty list clears the adapter and shows
        // the empty view.
        prescribeViewModel.diagnosisLiveData.observe(this) {
            dismissLoading()
            mAdapter.setNewInstance(it?.toMutableList())
            mBinding.emptyView.isVisible = it.isNullOrEmpty()
        }

        getDiagnosisInfo()
    }

    private fun getDiagnosisInfo(keyword: String = "") {
        showLoading()
        prescribeViewModel.getDiagnosisInfo(keyword,type)
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        val space = 1.dpToPx()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(0, space, 0, space)
                setLastBottom(true)
            })
            adapter = mAdapter
        }

        // The activity's own launching intent carries the chosen item back under the key
        // diagnosis. A position with no item returns null, and the tap is ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            intent.putExtra("diagnosis", item)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

}
