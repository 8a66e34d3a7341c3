/*
 * Shows a bottom-anchored dialog that lists a patient's past prescriptions page by page, where the
 * user can open a prescription's detail page or pick one to reuse. The init block sets up the
 * views first, then sends the first page request and observes the activity-scoped
 * PrescribeViewModel. Refresh and load-more only change mPage and request again. The list observer
 * reads mPage to decide whether an arriving page replaces the list or is appended.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.callback.OnTemplateItemClick
import com.cydevex.doctor.databinding.DialogPrescriptionRecordBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.prescription.adapter.PrescriptionRecordAdapter
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.observeWhileAttached
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PrescriptionRecordDialog {

    class Builder(
        private val activity: FragmentActivity,
        private val patientId: String,
        private val onTemplateItemClick: OnTemplateItemClick?
    ) :
        BaseDialogFragment.Builder<Builder>(activity), OnRefreshListener, OnLoadMoreListener {

        private val mBinding = DialogPrescriptionRecordBinding.inflate(LayoutInflater.from(activity))

        /**
         * Scoped to the activity, so this dialog shares one PrescribeViewModel instance, and its
         * LiveData, with anything else in that activity that asks for it.
         */
        private val prescribeViewModel by activity.viewModels<PrescribeViewModel>()

        /**
         * Page of the latest request, where 1 means a fresh load; the list observer reads it when
         * results arrive, not when they were requested.
         */
        private var mPage = 1

        private lateinit var recordAdapter: PrescriptionRecordAdapter


        /**
         * Runs after the property initializers above, so mBinding and the view model already
         * exist; initView must run before initData because the observer uses the lateinit
         * recordAdapter.
         */
        init {
            initView()
            initData()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            recordAdapter = PrescriptionRecordAdapter(1)
            mBinding.refreshLayout.apply {
                setEnableRefresh(true)
                // Load-more stays off until the first page arrives and the observer decides
                // whether to switch it on.
                setEnableLoadMore(false)
                setOnRefreshListener(this@Builder)
                setOnLoadMoreListener(this@Builder)
            }

            mBinding.recyclerView.apply {
                addItemDecoration(NormalItemDecoration().apply {
                    val decorationWidth = 10.dpToPx()
                    setBounds(decorationWidth, decorationWidth, decorationWidth, decorationWidth)
                })
                adapter = recordAdapter
            }

            recordAdapter.setBottomCallBack(object : OnCustomButtonClick {
                override fun onButtonCallBack(position: Int, msgType: String?) {
                    val item = recordAdapter.getItem(position)
                    // The detail URL is RX_DETAILS followed by the item id; if the item is null no
                    // page opens, but the dialog still closes.
                    if (msgType == "examine") {  //查看详情
                        item?.let {
                            WebDetailActivity.start(
                                activity,
                                "${AppConstant.RX_DETAILS}${it.id}",
                                "处方详情"
                            )
                        }
                        dismiss()
                    } else if (msgType == "use") { //使用处方
                        // Passes the item id, possibly null, with the fixed value "1"; a msgType
                        // other than these two does nothing and leaves the dialog open.
                        onTemplateItemClick?.onTemplateSelectCallBack(item?.id, "1")
                        dismiss()
                    }
                }

            })
            mBinding.tvCancel.onClick {
                dismiss()
            }

        }

        /**
         * Requests the page held in mPage for this patient; results come back only through
         * historyPrescriptionLiveData.
         */
        private fun getPrescriptionRecord() {
            prescribeViewModel.getHisPrescription(mPage, patientId, null, null, null, 1)
        }

        private fun initData() {
            getPrescriptionRecord()
            // The observers are bound to the activity and its ViewModel, so they are removed when
            // the dialog's view leaves the window, and added again if it returns.
            mBinding.root.observeWhileAttached(activity, prescribeViewModel.historyPrescriptionNumberLiveData) {
                mBinding.refusalInfo.text = "开药记录($it)"
            }
            mBinding.root.observeWhileAttached(activity, prescribeViewModel.historyPrescriptionLiveData) {
                // Example: after a refresh, mPage is 1 and the page replaces the adapter data;
                // after two load-mores, mPage is 3 and the page is appended. A null or empty first
                // page shows the empty view.
                if (mPage == 1) {
                    recordAdapter.setData(it)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(it?.size.load())

                    if (it.isNullOrEmpty()) {
                        mBinding.emptyView.visible()
                    } else {
                        mBinding.emptyView.gone()
                    }

                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    // An empty later page ends paging by turning load-more off, and nothing is
                    // added.
                    if (it.isNullOrEmpty()) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        recordAdapter.addAll(it)
                    }
                }
            }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            mPage = 1
            getPrescriptionRecord()
        }

        /**
         * Increments before requesting, so the observer sees a page above 1 and appends.
         */
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            mPage++
            getPrescriptionRecord()
        }
    }
}
