/*
 * Shows a paged, searchable list of patients and hands a choice back to the screen that opened it.
 * The launching intent supplies a starting selection and a consult_type that sets the mode. Type 1
 * toggles up to ten patients, type 3 keeps exactly one, and any other value returns the tapped
 * patient at once. Search, pull-to-refresh and load-more each set mPage and key and then call
 * getPatientList. The single LiveData observer uses mPage to decide whether a response replaces or
 * extends the rows, and the adapter holds the same patientList object that the click handler
 * changes in place.
 */
package com.cydevex.doctor.ui.patient

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPatientListBinding
import com.cydevex.doctor.dialog.AppendDiagnoseDialog
import com.cydevex.doctor.ui.patient.adapter.PatientAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.PatientInfo
import com.netease.yunxin.kit.common.utils.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PatientListActivity : BaseVBActivity<ActivityPatientListBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    private val patientViewModel: PatientViewModel by viewModels()

    /**
     * Page to request next. When it is 1, the response replaces the rows; higher values append to
     * them.
     */
    private var mPage = 1

    private var key = ""

    private val mAdapter by lazy { PatientAdapter() }

    /**
     * Chosen patients. It starts from the intent's list and is returned as the result in modes 1
     * and 3.
     */
    private var patientList = arrayListOf<PatientInfo>()

    private var mType = -1

    override fun initView(savedInstanceState: Bundle?) {
        // Uses the typed getSerializableExtra on Android 13 and later and the untyped call
        // otherwise. A missing or wrong-typed extra gives an empty list.
        patientList =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                "patientList",
                ArrayList::class.java
            ) else intent.getSerializableExtra("patientList")) as? ArrayList<PatientInfo>
                ?: arrayListOf()
        mType = intent.getIntExtra("consult_type", -1)
        // Must run after patientList is read from the intent, because the adapter is given that
        // list object here.
        initRecyclerView()
        mBinding.tvTitleBar.rightLayout.onClick {
            AppendDiagnoseDialog.Builder(this).create().show()
        }
        mBinding.edtDiagnosis.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(mBinding.edtDiagnosis)
                key = mBinding.edtDiagnosis.text.toString().trim()
                mPage = 1
                getPatientList()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        mBinding.edtDiagnosis.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only a fully cleared field reloads. This resets key to empty and shows the
                // unfiltered first page without pressing search.
                if (s.toString().isEmpty()) {
                    key = mBinding.edtDiagnosis.text.toString().trim()
                    mPage = 1
                    getPatientList()
                }
            }
        })
        if (mType == 1 || mType == 3) {
            mBinding.tvSave.visible()
        } else {
            mBinding.tvSave.gone()
        }
        mBinding.tvSave.onClick {
            if (mType == 1 || mType == 3) {
                // The launching intent is reused as the result and carries the current selection
                // under the same key it was read from.
                intent.putParcelableArrayListExtra("patientList", patientList)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        showLoading()
        getPatientList()
        patientViewModel.patientListLiveData.observe(this) { data ->
            dismissLoading()
            // mPage is 1 after a search, a refresh or the first load, so the rows are replaced.
            // Any other value means the response is a further page.
            if (mPage == 1) {
                mAdapter.setNewInstance(data?.toMutableList())
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(data?.size.load())
                if (data.isNullOrEmpty()) mBinding.emptyView.visible()
                else mBinding.emptyView.gone()
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // An empty later page ends paging by turning load-more off.
                if (!data.isNullOrEmpty()) mAdapter.addData(data)
                else mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun getPatientList() {
        patientViewModel.getPatientList(mPage, key)
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.also {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(true)
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
        }
        mAdapter.fromData = patientList
        mAdapter.comeType = mType
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.also { data ->
                data.age = "0"
                when (mType) {
                    // Multi-select, up to 10 patients
                    1 -> {
                        // Toggles by id. Tapping a chosen patient removes it; otherwise the
                        // patient is added while fewer than 10 are chosen.
                        val selected = patientList.find { it.id == data.id }
                        if (selected != null) {
                            patientList.remove(selected)
                            mAdapter.notifyItemChanged(position)
                        } else if (patientList.size < 10) {
                            patientList.add(data)
                            mAdapter.notifyItemChanged(position)
                        } else showToast("最多选择10位患者")
                    }
                    // Single select
                    3 -> {
                        if (patientList.isEmpty()) {
                            patientList.add(data)
                            mAdapter.notifyItemChanged(position)
                        } else {
                            // Tapping the patient already chosen keeps it, and tapping a different
                            // one replaces it. The whole list is redrawn so the row that lost its
                            // selection updates too.
                            if (data.id != patientList[0].id) {
                                patientList.clear()
                                patientList.add(data)
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        // In every other mode the tapped patient is returned at once.
                        intent.putExtra("patient", data)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getPatientList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, so the observer treats the response as a page to
        // append.
        mPage++
        getPatientList()
    }

}
