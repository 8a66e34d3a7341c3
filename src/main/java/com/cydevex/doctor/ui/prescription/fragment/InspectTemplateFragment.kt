/*
 * Shows a paged list of examination templates and lets the user open or add one. Pull-to-refresh,
 * load-more and a bus event each set mPage and then call getTemplate. The one observer on
 * templateListLiveData reads mPage to choose whether to replace the list or append to it. The
 * bottom button and each item's tvDetails both open AddExaminationTemplateActivity, with an empty
 * id or the item's id.
 */
package com.cydevex.doctor.ui.prescription.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.patient.AddExaminationTemplateActivity
import com.cydevex.doctor.ui.patient.adapter.InspectTemplateAdapter
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 检查项模板
 */
class InspectTemplateFragment : BaseVBFragment<FragmentBaseListBinding>(), OnLoadMoreListener, OnRefreshListener {

    private val examineViewModel: ExamineViewModel by viewModels()
    private val mAdapter: InspectTemplateAdapter by lazy {
        InspectTemplateAdapter()
    }

    /**
     * Shared between the request and the observer: the value 1 makes the next result replace the
     * list, and any other value makes it append.
     */
    private var mPage: Int = 1
    private var orderType: Int = 1
    override fun initView(view: View, savedInstanceState: Bundle?) {

        arguments?.let {
            // getInt returns 0 when the key is absent, which replaces the default of 1; with no
            // arguments at all the value stays 1.
            orderType = it.getInt("order_type")
        }
        mBinding?.llBottomBtn?.visibility = View.VISIBLE
        mBinding?.tvSubmit?.text = "新增医嘱项目模板"
        mBinding?.tvSubmit?.onClick {
            // If there is no user info, the click does nothing and no toast is shown.
            UserInfoManager.getUserInfo()?.let {
                if (it.examinationAllow == 1) { // 1-开启权限
                    AddExaminationTemplateActivity.start(requireContext(), "")
                } else showToast("您还没有开医嘱项目的权限")
            }
        }
        // 初始化RecyclerView
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.refreshLayout?.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@InspectTemplateFragment)
            setOnLoadMoreListener(this@InspectTemplateFragment)
        }
        // 10dp is turned into pixels once and used as the gap on all four sides of each item.
        val spaceSize = 10.dpToPx()
        mBinding?.recyclerView?.let { rv ->
            // 设置管理器
            rv.layoutManager = LinearLayoutManager(rv.context)
            // 设置间隔
            val decoration = NormalItemDecoration()
            decoration.setBounds(spaceSize, spaceSize, spaceSize, spaceSize)
            decoration.setLastBottom(true)
            rv.addItemDecoration(decoration)
            rv.adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvDetails -> {
                    AddExaminationTemplateActivity.start(requireContext(), item.id)
                }
            }
        }
    }

    override fun initData() {
        showLoading()
        getTemplate()
        // Registered after the first request; LiveData still delivers the latest value once the
        // view lifecycle is active.
        examineViewModel.templateListLiveData.observe(viewLifecycleOwner) { list ->
            dismissLoading()
            // Page 1 covers the first load, a pull-to-refresh and a bus refresh, and replaces
            // everything shown.
            if (mPage == 1) {
                mAdapter.setNewInstance(list?.toMutableList())
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(list?.size.load())
                if (list.isNullOrEmpty()) {
                    mBinding?.emptyView?.visible()
                } else {
                    mBinding?.emptyView?.gone()
                }
            } else {
                // Later pages only append. For example, if page 3 comes back empty, load-more is
                // switched off and mPage stays 3 until a refresh resets it.
                mBinding?.refreshLayout?.finishLoadMore()
                if (list.isNullOrEmpty()) {
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    mAdapter.addData(list)
                }
            }
        }
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("refresh_examine_template", String::class.java)
            .observe(viewLifecycleOwner) {
                // Null events are ignored; any non-null string reloads from page 1, with no
                // loading indicator.
                if (it != null) {
                    mPage = 1
                    getTemplate()
                }
            }
    }

    /**
     * 获取模版列表数据
     */
    private fun getTemplate() {
        examineViewModel.getExamineTemplateList(mPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the observer sees a value above 1 and appends.
        mPage += 1
        getTemplate()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getTemplate()
    }
}
