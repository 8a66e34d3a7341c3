/*
 * Lets the user search diagnoses and send one back to the caller. Searches come from the
 * keyboard's search action, from the search button, and from an empty-keyword load at start. All
 * of them go through getDiagnosisInfo, which passes the keyword and the consult_type extra to
 * PrescribeViewModel. The diagnosisLiveData observer hides the loading state, fills
 * DiagnoseAdapter and shows or hides the empty view. Tapping a row puts it into the intent as
 * "diagnosis", sets RESULT_OK and finishes.
 */
package com.cydevex.doctor.ui.prescription

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityDiagnoseBinding
import com.cydevex.doctor.dialog.AppendDiagnoseDialog
import com.cydevex.doctor.ui.prescription.adapter.DiagnoseAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick

/**
 * 诊断证候界面
 **/
class SyndromeActivity : BaseVBActivity<ActivityDiagnoseBinding>() {
    /**
     * Consult type read from the launching intent; it stays null if the extra is missing, and it
     * is sent with every search.
     */
    private var type: String? = null
    private val prescribeViewModel: PrescribeViewModel by viewModels()
    private val mAdapter: DiagnoseAdapter by lazy { DiagnoseAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.edtDiagnosis.setOnEditorActionListener { _: TextView, action: Int, _: KeyEvent? ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = mBinding.edtDiagnosis.text.toString().trim()
                showLoading()
                getDiagnosisInfo(keyword)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search starts.
            false
        }

        mBinding.tvTitleBar.setMiddleText("选择证候")

        mBinding.tvTitleBar.rightLayout.onClick { //新增证候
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
        this.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the typed overload; older versions cast instead and get null if
            // the extra is not a String.
            intent.getSerializableExtra("consult_type", String::class.java)
        } else {
            intent.getSerializableExtra("consult_type") as? String
        }

        prescribeViewModel.diagnosisLiveData.observe(this) { list ->
            dismissLoading()
            // A null or empty result empties the list and shows the empty view.
            mAdapter.setNewInstance(list?.toMutableList())
            mBinding.emptyView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        getDiagnosisInfo()
    }

    private fun getDiagnosisInfo(keyword: String = "") {
        showLoading()
        prescribeViewModel.getDiagnosisInfo(keyword, type)
    }

    private fun initRecyclerView() {
        // Refresh and load-more are both off, so the list changes only when the diagnosis observer
        // fires.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        val dp = dpToPx(1)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        val divider = NormalItemDecoration()
        divider.setBounds(top = dp, bottom = dp)
        divider.setLastBottom(true)
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.getItemOrNull(i) ?: return@setOnItemClickListener
            intent.putExtra("diagnosis", item)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
