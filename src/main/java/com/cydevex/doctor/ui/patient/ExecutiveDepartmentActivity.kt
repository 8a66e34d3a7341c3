/*
 * Lets the user search departments by keyword and pick one, which goes back to the caller as the
 * "department" extra with RESULT_OK. A search runs when the screen starts, on the keyboard's
 * search action and on the search button. Each search shows loading and asks the view model to
 * search. The observed departmentsLiveData then hides loading, switches the empty view and fills
 * the list.
 */
package com.cydevex.doctor.ui.patient

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityDiagnoseBinding
import com.cydevex.doctor.dialog.AppendDiagnoseDialog
import com.cydevex.doctor.ui.home.adapter.ExecutiveDepartmentAdapter
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.InpatientWard

/**
 * 描述: 执行科室
 */
class ExecutiveDepartmentActivity : BaseVBActivity<ActivityDiagnoseBinding>() {

    private val examineViewModel: ExamineViewModel by viewModels()
    private val mAdapter: ExecutiveDepartmentAdapter by lazy { ExecutiveDepartmentAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val mBinding = this.mBinding
        mBinding.tvTitleBar.setMiddleText("执行科室")

        mBinding.tvTitleBar.getRightLayout().onClick {
            AppendDiagnoseDialog.Builder(this).create().show()
        }

        mBinding.edtDiagnosis.hint = "请输入科室关键字"
        mBinding.edtDiagnosis.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getDiagnosisInfo()
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search.
            false
        }

        mBinding.btnSearch.onClick {
            getDiagnosisInfo()
        }

        mBinding.recyclerView.let {
            val normalItemDecoration = NormalItemDecoration()
            normalItemDecoration.setBounds(top = dpToPx(1), bottom = dpToPx(1))
            normalItemDecoration.setLastBottom(true)
            it.addItemDecoration(normalItemDecoration)
            it.adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item: InpatientWard = mAdapter.getItem(position)
            // The picked item goes onto the activity's own launching intent, and that intent is
            // handed back as the result.
            intent.putExtra("department", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        getDiagnosisInfo()
        // The observer is registered after the first search call, and it receives the value when
        // the LiveData delivers it. A null or empty list makes the empty view visible.
        examineViewModel.departmentsLiveData.observe(this) {
            dismissLoading()
            mBinding.emptyView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            mAdapter.setNewInstance(it?.toMutableList())
        }
    }

    private fun getDiagnosisInfo() {
        showLoading()
        // Input that is blank trims to an empty key, and that empty key is passed on as is.
        val searchKey = mBinding.edtDiagnosis.text.toString().trim()
        examineViewModel.searchDepartment(searchKey)
    }
}
