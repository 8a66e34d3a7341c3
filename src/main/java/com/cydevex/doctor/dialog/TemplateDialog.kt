/*
 * Builds a bottom-anchored dialog that pages through prescription templates from the
 * activity-scoped PrescribeViewModel, with pull-to-refresh and load-more on a SmartRefreshLayout.
 * Every request goes through getTemplate with the current mPage. The single templateLiveData
 * observer then reads mPage to decide whether a result replaces the list or is appended, so mPage
 * must be set before each fetch. A row's edit button opens the editor activity, and its use button
 * reports the template id through OnTemplateItemClick and closes the dialog.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnTemplateItemClick
import com.cydevex.doctor.databinding.DialogAppendTempateBinding
import com.cydevex.doctor.ui.prescription.AppendTemplateActivity
import com.cydevex.doctor.ui.prescription.adapter.TemplateAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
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

class TemplateDialog {
    class Builder(activity: FragmentActivity,private var onTemplateItemClick: OnTemplateItemClick?) :
        BaseDialogFragment.Builder<Builder>(activity), OnRefreshListener, OnLoadMoreListener {

        /**
         * Page number of the latest request: 1 means a fresh load, and anything higher means an
         * appended page.
         */
        private var mPage=1
        private val mBinding: DialogAppendTempateBinding =
            DialogAppendTempateBinding.inflate(LayoutInflater.from(activity))
        private val templateAdapter by lazy { return@lazy TemplateAdapter()}
        /**
         * Scoped to the activity, so its LiveData is shared with anything else in that activity
         * that observes it.
         */
        private val prescribeViewModel by activity.viewModels<PrescribeViewModel>()

        init {
            initView()
            initData()
        }

        private fun getTemplate(){
            prescribeViewModel.getTemplateList(mPage)
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            mBinding.refreshLayout?.apply{
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener(this@Builder)
                setOnLoadMoreListener(this@Builder)
            }
            val space = 10.dpToPx()
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                val decoration = NormalItemDecoration()
                decoration.setBounds(space, space, space, space)
                decoration.setLastBottom(true)
                addItemDecoration(decoration)
                adapter=templateAdapter
            }
            templateAdapter.setOnItemChildClickListener { _, v, position ->
                val data=templateAdapter.getItemOrNull(position)
                data?.let {
                    when(v.id){
                        R.id.tv_edit-> AppendTemplateActivity.start(getActivity(),data.id)
                        R.id.tv_use_template-> {
                            onTemplateItemClick?.onTemplateSelectCallBack(data.id,"2")
                            dismiss()
                        }
                    }
                }
            }
            mBinding.tvCancel.onClick {
                dismiss()
            }
            mBinding.tvNews.onClick {
                // Passing null as the id opens the template editor without an existing template.
                AppendTemplateActivity.start(getContext(),null)
            }
        }

        private fun initData() {
            getTemplate()
            // Observers are tied to the activity's lifecycle, not the dialog's. Because LiveData
            // hands its current value to a new observer, a list the view model already holds
            // appears at once as page 1.
            prescribeViewModel.templateNumberLiveData.observe(getActivity()as LifecycleOwner) {
                mBinding.refusalInfo.text="处方模板($it)"
            }
            prescribeViewModel.templateLiveData.observe(getActivity()as LifecycleOwner) {
                // On page 1 the list is replaced and the empty view toggled. For example,
                // refreshing after three pages sets mPage to 1, so the next result wipes all
                // earlier rows.
                if (mPage==1){
                    templateAdapter.setNewInstance(it?.toMutableList())
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(load(it?.size))
                    if (it.isNullOrEmpty()){
                        mBinding.emptyView.visible()
                    }else{
                        mBinding.emptyView.gone()
                    }
                }else{
                    mBinding.refreshLayout.finishLoadMore()
                    // An empty or null later page means there is nothing more to fetch, so
                    // load-more stays off until a page-1 result re-evaluates it.
                    if (it.isNullOrEmpty().not()){
                      templateAdapter.addData(it)
                    }else{
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }

                }
            }
        }
        override fun onRefresh(refreshLayout: RefreshLayout) {
            mPage=1
            getTemplate()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Incremented before the request, so the observer treats the answer as an appended
            // page.
            mPage++
            getTemplate()
        }
    }
}
