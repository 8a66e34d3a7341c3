/*
 * Presents a paged, pull-to-refresh list of examination templates in a bottom sheet, where each
 * row can be edited or applied. The Builder is its own refresh and load-more listener: both set
 * mPage and ask the activity-scoped ExamineViewModel for that page. Results arrive through
 * templateListLiveData, where mPage decides whether to replace the list or append to it. Applying
 * a template posts its id on LiveDataBus under "template_select_inspection" and closes the dialog.
 * initView must run before initData so the adapter and listeners are in place when the first page
 * is requested.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.DialogExaminationTempateBinding
import com.cydevex.doctor.ui.patient.AddExaminationTemplateActivity
import com.cydevex.doctor.ui.patient.adapter.ExaminationTemplateAdapter
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.TemplateItem
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

//医嘱模板弹窗
class ExaminationTemplateDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity)
        , OnRefreshListener, OnLoadMoreListener {
        /**
         * This is the page index for the next request; 1 means a fresh first page, and the list
         * observer checks it when data arrives.
         */
        private var mPage = 1
        /**
         * Obtained through the activity's viewModels(), so the dialog shares the host activity's
         * ExamineViewModel instance and its LiveData.
         */
        private val examineViewModel: ExamineViewModel by activity.viewModels()
        private val templateAdapter by lazy { ExaminationTemplateAdapter() }
        private val mBinding: DialogExaminationTempateBinding =
            DialogExaminationTempateBinding.inflate(LayoutInflater.from(activity))

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            mBinding.refreshLayout.setEnableRefresh(true)
            mBinding.refreshLayout.setEnableLoadMore(true)
            mBinding.refreshLayout.setOnRefreshListener(this)
            mBinding.refreshLayout.setOnLoadMoreListener(this)
            val space = dpToPx(10)
            mBinding.recyclerView.addItemDecoration(NormalItemDecoration().apply {
                setBounds(space, space, space, space)
                setLastBottom(true)
            })
            mBinding.recyclerView.adapter = templateAdapter
            templateAdapter.setOnItemChildClickListener { _, view, position ->
                val item = templateAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tv_edit -> {
                        //编辑模板
                        AddExaminationTemplateActivity.start(activity, item.id)
                    }

                    R.id.tv_use_template -> {
                        //使用模板
                        LiveDataBus.post("template_select_inspection", item.id)
                        dismiss()
                    }
                }
            }

            mBinding.tvCancel.onClick { dismiss() }
            // Unlike the edit button, no template id is passed here.
            mBinding.tvNews.onClick { AddExaminationTemplateActivity.start(context, null) }
        }


        private fun getTemplate() {
            examineViewModel.getExamineTemplateList(mPage)
        }

        private fun initData() {
            getTemplate()
            // The observers use the activity as lifecycle owner, so they live as long as the
            // activity rather than the dialog, and each new Builder adds its own pair.
            examineViewModel.templateNumberLiveData.observe(activity) {
                val tips = "医嘱项目模板(${it})"
                mBinding.refusalInfo.text = tips
            }

            examineViewModel.templateListLiveData.observe(activity) {
                // Page 1 replaces the whole list, finishes the refresh and toggles the empty view.
                // Later pages only append, and an empty later page switches load-more off.
                if (mPage == 1) {
                    templateAdapter.setNewInstance(it as MutableList<TemplateItem>?)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(load(it?.size))
                    if (it.isNullOrEmpty()) {
                        mBinding.emptyView.visible()
                    } else {
                        mBinding.emptyView.gone()
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    if (it.isNullOrEmpty()) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        templateAdapter.addData(it)
                    }
                }
            }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            mPage = 1
            getTemplate()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // mPage is advanced before the request is made. An empty reply for that page then
            // disables load-more in the observer, and a refresh resets the page to 1.
            mPage++
            getTemplate()
        }

        init {
            initView()
            initData()
        }
    }
}
