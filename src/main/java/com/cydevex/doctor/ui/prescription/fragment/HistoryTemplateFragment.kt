/*
 * Shows a paged, pull-to-refresh list of prescription templates and opens the template editor to
 * add a template or view one. Swipe gestures and a bus event set the page counter and then ask the
 * view model for that page. A single observer on the view model's template LiveData either
 * replaces the list (page 1) or appends to it (later pages), and ends the matching refresh or
 * load-more animation. The request side and the observer share the page counter, so it must be set
 * before each request.
 */
package com.cydevex.doctor.ui.prescription.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.prescription.AppendTemplateActivity
import com.cydevex.doctor.ui.prescription.adapter.HistoryTemplateAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HistoryTemplateFragment : BaseVBFragment<FragmentBaseListBinding>(),
    OnRefreshLoadMoreListener {
    private val prescribeViewModel by viewModels<PrescribeViewModel>()
    private val mAdapter by lazy { HistoryTemplateAdapter() }
    /**
     * The observer reads this to choose between replacing and appending, so it must still hold the
     * requested page when that page's data arrives.
     */
    private var mPage = 1
    /**
     * Stays 1 when there are no arguments; with arguments but no "order_type" key, getInt returns
     * 0.
     */
    private var orderType = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            orderType = it.getInt("order_type")
        }

        mBinding?.run {
            llBottomBtn.visibility = View.VISIBLE
            tvSubmit.text = "新增处方模板"
            tvSubmit.onClick {
                //新增处方模板
                AppendTemplateActivity.start(requireContext(),null)
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {

        mBinding?.run {

            refreshLayout.let {
                it.setEnableRefresh(true)
                it.setEnableLoadMore(true)
                it.setOnRefreshListener(this@HistoryTemplateFragment)
                it.setOnLoadMoreListener(this@HistoryTemplateFragment)
            }

            val space = 10.dpToPx()

            recyclerView.let {

                val itemDecoration = NormalItemDecoration()
                itemDecoration.setBounds(space, space, space, space)
                itemDecoration.setLastBottom(true)

                it.addItemDecoration(itemDecoration)
                it.adapter = mAdapter
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->

            val templateData = mAdapter.getItemOrNull(position)
            // getItemOrNull gives null for a position outside the list, and the click is then
            // ignored.
            if (templateData == null) {

                return@setOnItemChildClickListener
            }
            when (view.id) {

                R.id.tvDetails -> { //详情
                    //查看处方模板详情
                    AppendTemplateActivity.start(requireContext(),templateData.id)

                }
            }
        }
    }

    override fun initData() {

        showLoading()

        getTemplate()
        
        // Observed with the fragment itself as owner, while the bus below uses the view lifecycle
        // owner.
        prescribeViewModel.templateLiveData.observe(this) {
            dismissLoading()

            if (mPage == 1) {

                mAdapter.setNewInstance(it?.toMutableList())

                mBinding?.refreshLayout?.finishRefresh()

                // The size may be null here, and the load() extension turns it into the load-more
                // switch.
                mBinding?.refreshLayout?.setEnableLoadMore(it?.size.load())


                if (it.isNullOrEmpty()) {

                    mBinding?.emptyView?.visible()
                } else {

                    mBinding?.emptyView?.gone()
                }
            } else {

                mBinding?.refreshLayout?.finishLoadMore()

                // An empty later page stops load-more, and mPage keeps its increased value until a
                // refresh sets it back to 1.
                if (!it.isNullOrEmpty()) {

                    mAdapter.addData(it)
                } else {

                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }
            }
        }

        //刷新
        LiveDataBus.observeString("Refresh_rx_template",this.viewLifecycleOwner){
            // Any message on this key reloads from page 1, and the observer then replaces the
            // whole list.
            mPage = 1
            getTemplate()
        }
    }

    private fun getTemplate(){
        prescribeViewModel.getTemplateList(mPage)
    }



    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after the first load mPage is 1; swiping up makes it 2 and requests page 2,
        // which the observer then appends.
        mPage++
        getTemplate()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getTemplate()
    }
}
