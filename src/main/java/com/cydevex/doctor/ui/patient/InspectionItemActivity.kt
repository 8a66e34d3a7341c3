/*
 * Lets the user search inspection or examination items and sends the chosen one back to the screen
 * that launched it. On start it reads the "consult_type" extra, observes the view model's
 * inspection LiveData and loads with an empty key. Each search, from the keyboard search action or
 * the button, reloads with the trimmed text. Results replace the adapter list, or the empty view
 * shows when they are null or empty. Tapping a row finishes with RESULT_OK and the item in
 * "diagnosis".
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
 * @Description 检查/检验项目
 */
class InspectionItemActivity : BaseVBActivity<ActivityDiagnoseBinding>() {

    private val examineViewModel by viewModels<ExamineViewModel>()

    private val mAdapter by lazy { DiagnoseAdapter() }

    /**
     * Null when the extra is missing or not a String, and passed to the view model as-is.
     */
    private var type: String? = null

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.apply {

            edtDiagnosis.hint = "请输入项目名称查询"
            edtDiagnosis.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = edtDiagnosis.text.toString().trim()
                    showLoading()
                    getInspectionItem(key)
                }
                // Returning false leaves the editor action unconsumed, so default IME handling
                // still runs after the search.
                false
            }

            tvTitleBar.rightLayout.onClick {
                AppendDiagnoseDialog.Builder(this@InspectionItemActivity).create().show()
            }

            btnSearch.onClick {
                val key = edtDiagnosis.text.toString().trim()
                showLoading()
                getInspectionItem(key)
            }

        }

        initRecyclerView()

    }

    override fun initData() {

        mBinding.tvTitleBar.setMiddleText("选择项目")

        // API 33 and later use the typed overload; older versions use a safe cast, so a non-String
        // extra gives null instead of throwing.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("consult_type", String::class.java)
        } else {
            intent.getSerializableExtra("consult_type") as? String
        }

        examineViewModel.inspectionLiveData.observe(this@InspectionItemActivity) {
            dismissLoading()
            if (!it.isNullOrEmpty()) {
                mBinding.emptyView.gone()
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                mBinding.emptyView.visible()
                mAdapter.setNewInstance(null)
            }
        }

        // The type must be read before this first load, because every request passes it along with
        // the key.
        getInspectionItem()

    }

    private fun getInspectionItem(key: String = "") {
        showLoading()
        examineViewModel.getInspectionItem(key, type)
    }

    private fun initRecyclerView() {

        mBinding.apply {
            refreshLayout.apply {
                // The list changes only through searches, so pull-to-refresh and load-more are
                // turned off.
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }
            val space = dpToPx(1)
            recyclerView.addItemDecoration(NormalItemDecoration().apply {
                setBounds(0, space, 0, space)
                setLastBottom(true)
            })
            recyclerView.adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->

            val item=mAdapter.getItemOrNull(position)?:return@setOnItemClickListener

            // The activity's own launch intent is reused as the result, so any extras it already
            // carries go back with the selection.
            intent.putExtra("diagnosis", item)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

    }


}
