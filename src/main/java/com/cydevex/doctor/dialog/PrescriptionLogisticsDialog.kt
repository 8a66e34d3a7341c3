/*
 * A centered dialog, 80% of the screen wide and 60% high, shows a prescription's delivery number,
 * carrier and route list. An empty route list shows the empty view instead of the list.
 */
package com.cydevex.doctor.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.databinding.DialogPrescriptionLogisticsBinding
import com.cydevex.doctor.ui.patient.adapter.PatientPrescriptionLogisticsAdapter
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.model.PrescriptionLogisticsTemplate

class PrescriptionLogisticsDialog {

    class Builder(
        activity: FragmentActivity,
        val dragLogisticsData: PrescriptionLogisticsTemplate
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Both are lazy, and both are first touched inside initView, which runs from init.
         */
        private val mBinding by lazy { DialogPrescriptionLogisticsBinding.inflate(LayoutInflater.from(activity)) }
        private val mAdapter by lazy { PatientPrescriptionLogisticsAdapter() }

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            // Example: a 1080-pixel-wide screen gives 864 for the width, truncated by toInt.
            setWidth((ScreenUtils.getScreenWidth() * 0.80).toInt())
            setHeight((ScreenUtils.getScreenHeight() * 0.60).toInt())
            setGravity(Gravity.CENTER)
            mBinding.tvDeliverNumber.text = dragLogisticsData.deliverNumber
            // A null or empty deliverCompany falls back to a fixed carrier label.
            mBinding.tvDeliverCompany.text = if (TextUtils.isEmpty(dragLogisticsData.deliverCompany)) "顺丰快递:"
                                             else dragLogisticsData.deliverCompany
            // Both visibilities come from the same isEmpty check, so exactly one of the empty view
            // and the list is shown.
            mBinding.emptyView.visibility = if (dragLogisticsData.deliverRoutes.isEmpty()) View.VISIBLE else View.GONE
            mBinding.rcyList.visibility = if (dragLogisticsData.deliverRoutes.isEmpty()) View.GONE else View.VISIBLE
            mBinding.rcyList.adapter = mAdapter
            // The adapter is attached before the route list is handed to it.
            mAdapter.setNewInstance(dragLogisticsData.deliverRoutes)
        }
    }
}
