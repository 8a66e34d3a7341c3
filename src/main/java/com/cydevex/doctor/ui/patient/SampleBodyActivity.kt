/*
 * Shows a list of Diagnosis items loaded by ExamineViewModel for the type passed in the
 * "consult_type" extra, lets the user filter it locally by keyword, and returns the tapped item to
 * the caller. initView reads the type, sets the title and hint, and wires up searching. initData
 * observes sampleBodyLiveData and then requests it with that type. Each emission replaces allList,
 * which search filters into searchList. A tap on an item ends the screen with RESULT_OK.
 */
package com.cydevex.doctor.ui.patient

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityDiagnoseBinding
import com.cydevex.doctor.dialog.AppendDiagnoseDialog
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.doctor.ui.prescription.adapter.DiagnoseAdapter
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.Diagnosis

/**
 * @description 标本类型/选择部位
 */
class SampleBodyActivity : BaseVBActivity<ActivityDiagnoseBinding>() {

    private val examineViewModel: ExamineViewModel by viewModels()
    private val mAdapter: DiagnoseAdapter by lazy { DiagnoseAdapter() }
    private var allList: MutableList<Diagnosis> = mutableListOf()
    private val searchList: MutableList<Diagnosis> = mutableListOf()
    private var type: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // On API 33 and later the typed overload is used; below that, the safe cast turns a
        // non-String extra into null.
        type = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("consult_type", String::class.java)
        } else {
            intent.getSerializableExtra("consult_type") as? String
        }
        // Only the exact value "1" selects the sample-type wording; any other value, including
        // null, selects the body-part wording.
        if (type == "1") {
            mBinding.tvTitleBar.setMiddleText("标本类型")
            mBinding.edtDiagnosis.hint = "请输入标本关键字"
        } else {
            mBinding.tvTitleBar.setMiddleText("选择部位")
            mBinding.edtDiagnosis.hint = "请输入部位关键字"
        }
        // Returning false still lets the editor run its default handling after a search action.
        mBinding.edtDiagnosis.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getInspectionItem(mBinding.edtDiagnosis.text.toString().trim())
            }
            false
        }
        mBinding.tvTitleBar.getRightLayout().onClick() {
            AppendDiagnoseDialog.Builder(this).create().show()
        }
        mBinding.btnSearch.onClick {
            getInspectionItem(mBinding.edtDiagnosis.text.toString().trim())
        }
        initRecyclerView()
    }

    override fun initData() {
        examineViewModel.sampleBodyLiveData.observe(this) {
            dismissLoading()
            // A null emission only dismisses the loading indicator and keeps the current list.
            if (it != null) {
                allList = it.toMutableList()
                mAdapter.setNewInstance(allList)
            }
        }
        showLoading()
        examineViewModel.getSampleBody(type)
    }

    /**
     * Filtering is an in-memory, case-sensitive substring match over allList, so "ab" matches
     * "cab" but not "AB"; an empty keyword only shows a toast.
     */
    private fun getInspectionItem(keyword: String = "") {
        if (keyword.isEmpty()) {
            showToast("请先输入搜索条件")
            return
        }
        searchList.clear()
        allList.forEach {
            if (it.name.contains(keyword)) {
                searchList.add(it)
            }
        }
        if (searchList.isEmpty()) {
            mAdapter.setNewInstance(null)
            mBinding.emptyView.visible()
        } else {
            mBinding.emptyView.gone()
            // A copy is handed to the adapter because searchList is cleared and refilled on the
            // next search.
            mAdapter.setNewInstance(searchList.toMutableList())
        }
        dismissLoading()
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        val decoration = NormalItemDecoration()
        val space = dpToPx(1)
        decoration.setBounds(top = space, bottom = space)
        decoration.setLastBottom(true)
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val diagnosis = mAdapter.getItemOrNull(position)
            diagnosis ?: return@setOnItemClickListener
            this.intent.putExtra("diagnosis", diagnosis)
            this.setResult(Activity.RESULT_OK, this.intent)
            finish()
        }
    }
}
