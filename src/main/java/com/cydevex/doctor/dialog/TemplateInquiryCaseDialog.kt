/*
 * Shows a bottom dialog listing case-history templates that are fetched page by page through
 * PatientViewModel. Refresh resets mPage to 1 and load-more increments it, and both then call
 * getTemplate. A single LiveData observer reads mPage to decide whether a result replaces the list
 * or is appended to it. Tapping the use-template button on a row hands that item to the callback
 * with type "2" and closes the dialog. Construction runs initView and then initData, so the
 * adapter and listeners are in place before the first page request goes out.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCaseHistoryTemplateItemClick
import com.cydevex.doctor.databinding.DialogAppendTempateBinding
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.prescription.adapter.InquiryCaseTemplateAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TemplateInquiryCaseDialog {

    class Builder(
        activity: FragmentActivity,
        private var onTemplateItemClick: OnCaseHistoryTemplateItemClick?
    ) : BaseDialogFragment.Builder<Builder>(activity), OnRefreshListener, OnLoadMoreListener {

        /**
         * One-based page index shared by the request and the observer. It must be set before
         * getTemplate runs so that the observer's replace-or-append choice matches the page that
         * was asked for.
         */
        private var mPage: Int = 1

        /**
         * Scoped to the host activity, so the template LiveData belongs to the activity rather
         * than to this dialog.
         */
        private val patientViewModel: PatientViewModel by activity.viewModels()
        private val templateAdapter: InquiryCaseTemplateAdapter by lazy { InquiryCaseTemplateAdapter() }


        /**
         * Must stay above the init block because Kotlin runs initializers in textual order, and
         * initView reads it during that block.
         */
        private val mBinding = DialogAppendTempateBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
            initData()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(MATCH_PARENT)
            setHeight(WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            templateAdapter.inquiryType = 2

            mBinding.refreshLayout.run {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener(this@Builder)
                setOnLoadMoreListener(this@Builder)
            }

            val padding = 10.dpToPx()
            mBinding.recyclerView.run {
                addItemDecoration(NormalItemDecoration().apply {
                    setBounds(padding, padding, padding, padding)
                    setLastBottom(true)
                })
                adapter = templateAdapter
            }
            mBinding.tvNews.gone()

            templateAdapter.setOnItemChildClickListener { _, view, position ->
                val item = templateAdapter.getItemOrNull(position)
                // Only the use-template child view reacts, and getItemOrNull skips positions that
                // no longer hold an item.
                if (item != null && view.id == R.id.tv_use_template) {
                    onTemplateItemClick?.onTemplateSelectCallBack(item.id, item, "2")
                    dismiss()
                }
            }
            mBinding.tvCancel.onClick { dismiss() }
        }

        private fun getTemplate() {
            patientViewModel.getCaseHistoryTemplateList(mPage)
        }

        private fun initData() {
            getTemplate()
            patientViewModel.caseHistoryTemplateLiveData.observe(activity) {
                if (it != null) {
                    // The count is the size of the page just received, not the whole list. After
                    // page 2 returns 5 rows, the title shows 5 even if 25 are listed.
                    mBinding.refusalInfo.text = "病历模板(" + it.size + ")"

                    if (mPage == 1) {
                        mBinding.refreshLayout.finishRefresh()
                        // The framework load helper turns the first page's size into the load-more
                        // flag.
                        mBinding.refreshLayout.setEnableLoadMore(load(it.size))
                        // On an empty first page the adapter is cleared before the empty view shows.
                        if (it.isEmpty()) {
                            templateAdapter.setNewInstance(mutableListOf())
                            mBinding.emptyView.visible()
                        } else {
                            mBinding.emptyView.gone()
                            templateAdapter.setNewInstance(it.toMutableList())
                        }
                    } else {
                        // Later pages are appended. An empty page turns load-more off while mPage
                        // stays at its incremented value, for example 3, until a refresh sets it
                        // back to 1 and the first-page branch sets the flag again.
                        mBinding.refreshLayout.finishLoadMore()
                        if (it.isNotEmpty()) {
                            templateAdapter.addData(it)
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            mPage = 1
            getTemplate()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            mPage += 1
            getTemplate()
        }
    }
}
