/*
 * Shows a paged, pull-to-refresh list of inquiry case-history templates and lets the user add,
 * open, edit or delete them. Each page is requested through PatientViewModel with the counter
 * mPage. A single observer of caseHistoryTemplateLiveData reads mPage to decide whether a result
 * replaces the list or is appended to it. A delete, an update or a "refresh_case_template" bus
 * message each reset mPage to 1 and refetch, so the list reloads from its first page.
 */
package com.cydevex.doctor.ui.prescription.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.patient.AddInquiryCaseHistory
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.doctor.ui.prescription.adapter.InquiryCaseTemplateAdapter
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class InquiryCaseTemplateFragment : BaseVBFragment<FragmentBaseListBinding>(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Page number sent with each request and shared by refresh, load-more and the reset observers;
     * 1 means the next result replaces the list, any higher value means it is appended.
     */
    private var mPage = 1

    private var orderType = 1
    private val patientViewModel by viewModels<PatientViewModel>()
    private val mAdapter: InquiryCaseTemplateAdapter by lazy { InquiryCaseTemplateAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            orderType = it.getInt("order_type")
        }
        mBinding?.llBottomBtn?.visibility = View.VISIBLE
        mBinding?.tvSubmit?.text = "新增病历模板"
        mBinding?.tvSubmit?.onClick {
            AddInquiryCaseHistory.start(requireContext(), comeType = 4)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@InquiryCaseTemplateFragment)
            setOnLoadMoreListener(this@InquiryCaseTemplateFragment)
        }
        mAdapter.inquiryType = 1
        mBinding?.recyclerView?.apply {
            addItemDecoration(NormalItemDecoration().apply {
                val space = 10.dpToPx()
                setBounds(space, space, space, space)
                setLastBottom(true)
            })
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, p ->
            val item = mAdapter.getItemOrNull(p) ?: return@setOnItemClickListener
            // A row tap and the edit button both pass the same template id, but with different
            // comeType values (5 and 6).
            AddInquiryCaseHistory.start(requireContext(), comeType = 5, templateId = item.id)
        }
        mAdapter.setOnItemChildClickListener { _, v, p ->
            val item = mAdapter.getItemOrNull(p) ?: return@setOnItemChildClickListener
            when (v.id) {
                R.id.tv_delete -> {
                    // The list is not changed here; the removal shows only once
                    // deleteInquiryCateTemplateLiveData emits and page 1 is fetched again.
                    patientViewModel.deleteInquiryCateTemplate(item.id)
                }
                R.id.tv_edit -> {
                    AddInquiryCaseHistory.start(requireContext(), comeType = 6, templateId = item.id)
                }
            }
        }
    }

    override fun initData() {
        // The loading indicator is dismissed by the list observer when a result arrives.
        showLoading()
        getTemplate()
        patientViewModel.apply {
            caseHistoryTemplateLiveData.observe(this@InquiryCaseTemplateFragment) {
                dismissLoading()
                // After onRefresh, mPage is 1, so the result replaces the adapter data and toggles
                // the empty view. After two load-mores, mPage is 3, so the result is appended.
                if (mPage == 1) {
                    mAdapter.setNewInstance(it?.toMutableList())
                    mBinding?.refreshLayout?.finishRefresh()
                    mBinding?.refreshLayout?.setEnableLoadMore(it?.size.load())

                    if (!it.isNullOrEmpty()) {
                        mBinding?.emptyView?.gone()
                    } else {
                        mBinding?.emptyView?.visible()
                    }
                } else {
                    mBinding?.refreshLayout?.finishLoadMore()
                    if (!it.isNullOrEmpty()) {
                        mAdapter.addData(it)
                    } else {
                        // An empty later page turns off load-more. mPage keeps its incremented
                        // value until the next reset to 1.
                        mBinding?.refreshLayout?.setEnableLoadMore(false)
                    }
                }
            }
            deleteInquiryCateTemplateLiveData.observe(this@InquiryCaseTemplateFragment) {
                mPage = 1
                getTemplate()
            }
            updateInquiryCateTemplateLiveData.observe(this@InquiryCaseTemplateFragment) {
                mPage = 1
                getTemplate()
            }
        }
        // A string posted under this key reloads the list from page 1, in the same way as a delete
        // or an update.
        LiveDataBus.observeString("refresh_case_template", viewLifecycleOwner) {
            mPage = 1
            getTemplate()
        }
    }

    private fun getTemplate() {
        patientViewModel.getCaseHistoryTemplateList(mPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is raised before the request, so the observer sees a value above 1 and
        // appends the result.
        mPage++
        getTemplate()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting before fetching makes the observer call finishRefresh and replace the whole
        // list.
        mPage = 1
        getTemplate()
    }
}
