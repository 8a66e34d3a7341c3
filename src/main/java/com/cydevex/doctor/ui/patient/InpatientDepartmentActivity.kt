/*
 * Shows a searchable list of inpatient wards and returns the one the user taps to the launching
 * screen. initData asks ExamineViewModel for the wards, and the observer copies each result into
 * originalInpatientList. Both the adapter's first fill and every later search read from that list.
 * performSearch filters a derived list by name and leaves the stored list unchanged. A row tap
 * puts the ward into the activity's own intent under "department" and finishes with RESULT_OK.
 */
package com.cydevex.doctor.ui.patient

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityDiagnoseBinding
import com.cydevex.doctor.dialog.AppendDiagnoseDialog
import com.cydevex.doctor.ui.home.adapter.ExecutiveDepartmentAdapter
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.InpatientWard

class InpatientDepartmentActivity : BaseVBActivity<ActivityDiagnoseBinding>() {
    private val examineViewModel: ExamineViewModel by viewModels()

    private val departmentAdapter by lazy {
        ExecutiveDepartmentAdapter()
    }

    /** 保存原始科室列表（用于搜索过滤） */
    private val originalInpatientList = mutableListOf<InpatientWard>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // Refresh and load-more are both off, so the list comes only from the single request
            // made in initData.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)

            tvTitleBar.setMiddleText("住院科室")
            //搜索
            btnSearch.onClick {
                performSearch(edtDiagnosis.text.toString().trim())
            }
            //标题栏右侧按钮
            tvTitleBar.rightLayout.onClick {

                AppendDiagnoseDialog.Builder(this@InpatientDepartmentActivity).create().show()
            }
            edtDiagnosis.apply {
                hint = "请输入科室关键字"
                // Only the keyboard's search action runs a search and returns true to consume it.
                // Any other action returns false and keeps its default handling.
                setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch(this.text.toString().trim())
                        true
                    } else {
                        false
                    }
                }

            }
            recyclerView.apply {
                val itemDecoration = NormalItemDecoration()
                itemDecoration.setBounds(0, dpToPx(1), 0, dpToPx(1))
                itemDecoration.setLastBottom(true)
                addItemDecoration(itemDecoration)
                adapter = departmentAdapter
            }
            //选择科室
            departmentAdapter.setOnItemClickListener { adapter, view, position ->
                val inpatientWard = departmentAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
                // 返回结果
                intent.putExtra("department", inpatientWard)
                // The launching intent is handed back as the result, so the caller reads the
                // chosen ward under the "department" key.
                setResult(RESULT_OK, intent)
                finish()

            }
        }

    }

    override fun initData() {
        loadInpatientWardData()
    }

    private fun loadInpatientWardData() {
        showLoading()
        examineViewModel.getInpatientWardList()
        // The observer is registered right after the request starts. LiveData delivers the current
        // value once the activity is started, so a quick response is not missed.
        examineViewModel.inpatientLiveData.observe(this) { ward ->
            dismissLoading()

            // 保存原始数据
            originalInpatientList.clear()
            // A null response is stored as an empty list, which leads to the empty view below.
            originalInpatientList.addAll(ward ?: listOf())
            if (originalInpatientList.isNullOrEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
            } else {
                mBinding.emptyView.visibility = View.GONE
            }
            // The stored list itself is passed, not a copy, so the first display and later
            // searches share one source.
            departmentAdapter.setNewInstance(originalInpatientList)

        }

    }

    private fun performSearch(keyword: String) {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(mBinding.edtDiagnosis)

        // 执行搜索
        val filteredList = if (TextUtils.isEmpty(keyword)) {
            // Because callers trim the input, a spaces-only keyword also shows every ward.
            originalInpatientList
        } else {
            originalInpatientList.filter {
                // The match is a case-insensitive substring test on the name, so the keyword "内"
                // matches "心内科".
                it.name.contains(keyword, ignoreCase = true)
            }
        }

        // 更新列表
        departmentAdapter.setNewInstance(filteredList.toMutableList())

        // 显示空数据提示
        if (filteredList.isEmpty()) {
            // When nothing matches, the list is hidden as well as the empty view being shown.
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }
}
