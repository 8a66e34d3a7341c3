/*
 * Shows a patient's team prescription history in a bottom dialog, with pull-to-refresh and paging,
 * using the activity-scoped PrescribeViewModel. The Builder's init sets the layout, wires the list
 * and its row buttons, then requests the first page and observes two LiveData streams. Refresh
 * sets mPage to 1 and load-more raises it. Each result is routed by reading mPage: page 1 replaces
 * the list and later pages append. Row buttons either open a detail web page or pass the item id
 * to the caller's callback, and both then dismiss the dialog.
 */
package com.cydevex.doctor.ui.team.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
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
import androidx.fragment.app.FragmentActivity

class TeamPrescriptionRecordDialog {

    class Builder(
        activity: FragmentActivity,
        private val patientId: String,
        private val doctorGroupInfoId: String?,
        private var onTemplateItemClick: OnTemplateItemClick?
    ) : BaseDialogFragment.Builder<Builder>(activity), OnRefreshListener, OnLoadMoreListener {

        /**
         * The listeners and the result observer share this page number, so it must be set before
         * each request. For example, after two load-mores it is 3, and a pull-to-refresh resets it
         * to 1 so the next result replaces the list.
         */
        private var mPage = 1

        /**
         * Because it is scoped to the hosting activity, this instance and its LiveData are shared
         * with anything else in that activity that uses PrescribeViewModel.
         */
        private val prescribeViewModel: PrescribeViewModel by activity.viewModels()

        private val mBinding: DialogPrescriptionRecordBinding =
            DialogPrescriptionRecordBinding.inflate(LayoutInflater.from(activity))

        private lateinit var recordAdapter: PrescriptionRecordAdapter

        /**
         * initView must run before initData, because the observers touch the lateinit
         * recordAdapter and would throw if it were still unset.
         */
        init {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            initView()
            initData()
        }

        private fun initView() {
            recordAdapter = PrescriptionRecordAdapter(1)
            mBinding.refreshLayout.apply {
                setEnableRefresh(true)
                // Load-more stays off until the first page arrives and the observer enables it
                // based on that page's size.
                setEnableLoadMore(false)
                setOnRefreshListener(this@Builder)
                setOnLoadMoreListener(this@Builder)
            }
            mBinding.recyclerView.apply {
                val spacing = NormalItemDecoration()
                spacing.setBounds(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
                addItemDecoration(spacing)
                adapter = recordAdapter
            }
            recordAdapter.setBottomCallBack(object : OnCustomButtonClick {
                override fun onButtonCallBack(position: Int, msgType: String?) {
                    val item = recordAdapter.getItem(position)
                    // A null item skips opening the page but still dismisses the dialog. Any
                    // msgType other than "examine" or "use" does nothing and leaves the dialog
                    // open.
                    if (msgType == "examine") {
                        item?.let {
                            WebDetailActivity.start(
                                activity,
                                AppConstant.RX_DETAILS + item.id,
                                "处方详情"
                            )
                        }
                        dismiss()
                    } else if (msgType == "use") {
                        // The callback gets a null id if there is no item at that position.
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
         * Nothing is returned here. The result arrives later through historyPrescriptionLiveData
         * and the observer in initData.
         */
        private fun getPrescriptionRecord() {
            prescribeViewModel.getTeamHisPrescription(
                mPage,
                patientId,
                doctorGroupInfoId,
                null,
                null,
                null,
                1
            )
        }

        private fun initData() {
            getPrescriptionRecord()
            // The observers are bound to the activity and its ViewModel, so they are removed when
            // the dialog's view leaves the window, and added again if it returns.
            mBinding.root.observeWhileAttached(activity, prescribeViewModel.historyPrescriptionNumberLiveData) {
                mBinding.refusalInfo.text = "开药记录($it)"
            }
            mBinding.root.observeWhileAttached(activity, prescribeViewModel.historyPrescriptionLiveData) {
                // A first-page result replaces the list, stops the refresh spinner and sets
                // whether load-more is allowed.
                if (mPage == 1) {
                    recordAdapter.setData(it)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(load(it?.size))
                    // A null or empty first page shows the empty view instead of an empty list.
                    if (it.isNullOrEmpty()) {
                        mBinding.emptyView.visible()
                    } else {
                        mBinding.emptyView.gone()
                    }
                } else {
                    // The load-more indicator is stopped before either branch. An empty later page
                    // turns off further loading, and a non-empty one is appended.
                    mBinding.refreshLayout.finishLoadMore()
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

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // The page is raised before the request so the observer sends the result to the append
            // branch.
            mPage++
            getPrescriptionRecord()
        }
    }
}
