/*
 * Shows a paged consultation list for one orderType, which is read from the fragment arguments.
 * Pull-to-refresh, load-more and the "refresh_launch" bus event all set mPage and call
 * getPrescribedList, which requests pages of 10 from the view model. A single LiveData observer
 * uses mPage to decide whether results replace the list or are appended. initView must run before
 * initData because the observer uses the lateinit mAdapter, and tapping a row opens the details
 * screen.
 */
package com.cydevex.doctor.ui.consultation.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.consultation.ConsultationDetailsActivity
import com.cydevex.doctor.ui.consultation.adapter.ConsultationAdapter
import com.cydevex.doctor.ui.consultation.viewmodel.ConsultationViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ConsultationFragment : BaseVBFragment<FragmentBaseListBinding>() , OnLoadMoreListener,
    OnRefreshListener {

    private val consultationViewModel: ConsultationViewModel by viewModels()
    private lateinit var mAdapter: ConsultationAdapter
    private var consultationId:String=""
    private var mPage: Int = 1
    //1：接受医生参与会诊邀请
    //2：邀请专家参与会诊
   private var orderType:Int=1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // When "order_type" is absent, getInt returns 0, which replaces the default of 1.
            orderType=it.getInt("order_type")
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@ConsultationFragment)
            setOnLoadMoreListener(this@ConsultationFragment)
        }

      // The adapter receives orderType, so the arguments must be read before this line runs.
      mAdapter = ConsultationAdapter(orderType)
        val decoration = NormalItemDecoration()
        val mvMargin = 10.dpToPx()
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // Applies a 10dp margin on every side of each item.
            decoration.setBounds(mvMargin, mvMargin, mvMargin, mvMargin)
            decoration.setLastBottom(true)
            addItemDecoration(decoration)
            adapter = mAdapter
        }
        // Stores the tapped item's id, then opens its details with the current orderType.
        mAdapter.setOnItemClickListener{_,position->
            mAdapter.getItem(position)?.let {useBean->
                consultationId=useBean.id
                ConsultationDetailsActivity.start(requireContext(),consultationId,orderType)

            }


        }
    }

    override fun initData() {
        getPrescribedList()
        // Any "refresh_launch" event reloads from page 1. Tying it to
        // viewLifecycleOwner stops delivery once the view is destroyed.
        LiveDataBus.observeString("refresh_launch", viewLifecycleOwner) {
            mPage = 1
            getPrescribedList()
        }

        consultationViewModel.consultationLiveData.observe(this) {
            // On page 1 the results replace the data and the refresh ends. Load-more is enabled
            // according to load() applied to the result size, and the empty view appears when the
            // result is null or empty.
            if (mPage == 1) {
                mAdapter.setData(it)
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore(load(it?.size))
                if (it!=null&&it.isNotEmpty()){
                    mBinding?.emptyView?.gone()
                }else{
                    mBinding?.emptyView?.visible()
                }

            } else {
                // For later pages the load-more spinner is finished. A non-empty result is
                // appended, while a null or empty one disables further loading.
                mBinding?.refreshLayout?.finishLoadMore()
                if (it!=null&&it.isNotEmpty()){
                    mAdapter.addAll(it)
                }else{
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }
            }
        }

    }

    private fun getPrescribedList() {
        // The page size is fixed at 10 items.
        consultationViewModel.getConsultationList(mPage, 10,orderType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page so the observer takes its append branch.
        mPage++
        getPrescribedList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the observer replace the list rather than append to it.
        mPage = 1
        getPrescribedList()
    }

}
