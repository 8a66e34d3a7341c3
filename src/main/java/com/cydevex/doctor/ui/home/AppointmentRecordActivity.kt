/*
 * Shows appointment records on two pages of a ViewPager2, each an AppointmentFragment told its
 * kind by the "appointment_type" argument: 2 on the first page, 1 on the second. initView must run
 * before initData, because initData builds the pager adapter from the fragments list that initView
 * fills. Swiping is disabled, so the tab layout's selection is the only thing that changes pages.
 * The title bar's right text opens a filter dialog, and its item callback goes to the current
 * page's fragment. findPage prefers the fragment held by the FragmentManager, so after recreation
 * the filter reaches the restored instance.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityAppointmentRecordBinding
import com.cydevex.doctor.dialog.FilterAppointmentChooseDialog
import com.cydevex.doctor.ui.home.fragment.AppointmentFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.visible

/**
 * 预约记录
 */
class AppointmentRecordActivity : BaseVBActivity<ActivityAppointmentRecordBinding>() {

    /**
     * Used as a fallback by findPage when the FragmentManager holds no page of the matching type.
     */
    private lateinit var appointmentWaitFragment: AppointmentFragment
    private lateinit var appointmentAlreadyFragment: AppointmentFragment

    /**
     * Filled in page order, so index 0 is type 2 and index 1 is type 1. The adapter and the
     * currentItem check in onItemCallBack both depend on this order.
     */
    private val fragments = ArrayList<Fragment>()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AppointmentRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitleBar.rightTextView.text = "筛选"
        mBinding.tvTitleBar.rightTextView.visible()
        mBinding.tvTitleBar.rightTextView.setOnClickListener {
            // Property initializers run at construction, so onCustomItemClick is already set when
            // this click fires.
            FilterAppointmentChooseDialog.Builder(this, onCustomItemClick).create().show()
        }

        appointmentWaitFragment = AppointmentFragment().apply {
            arguments = bundleOf().apply {
                putInt("appointment_type", 2)
            }
        }
        fragments.add(appointmentWaitFragment)
        appointmentAlreadyFragment = AppointmentFragment().apply {
            arguments = bundleOf().apply {
                putInt("appointment_type", 1)
            }
        }
        fragments.add(appointmentAlreadyFragment)
    }

    override fun initData() {
        mBinding.viewpager2.apply {
            adapter = ViewPage2FragmentAdapter(
                supportFragmentManager,
                lifecycle,
                fragments
            )
            // With two fragments the limit is 2, so both pages stay alive and keep their data when
            // off screen.
            offscreenPageLimit = fragments.size
            // Page changes come only from the tab callback below.
            isUserInputEnabled = false
        }
        mBinding.dslTab.tabIndicator.indicatorWidth = -2
        mBinding.dslTab.tabIndicator.indicatorEnableFlow = true
        mBinding.dslTab.configTabLayoutConfig {
            // Expects at least one selected index, since first() throws on an empty list. The jump
            // passes false, so it has no scroll animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val selectIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(selectIndex, false)
            }
        }
    }

    /**
     * Maps the pager index to an appointment type: index 0 gives type 2 and any other index gives
     * type 1. The dialog's position is forwarded to filterData unchanged.
     */
    private val onCustomItemClick = object : OnCustomItemClick {
        override fun onItemCallBack(position: Int, value: String, label: String) {
            val currentItem = mBinding.viewpager2.currentItem
            if (currentItem == 0) {
                findPage(2, appointmentWaitFragment).filterData(position)
            } else {
                findPage(1, appointmentAlreadyFragment).filterData(position)
            }
        }
    }

    /**
     * Returns the attached page for the given appointment_type, which after recreation is the
     * restored instance rather than the one created in initView.
     */
    private fun findPage(type: Int, fallback: AppointmentFragment): AppointmentFragment =
        supportFragmentManager.fragments.filterIsInstance<AppointmentFragment>()
            .firstOrNull { it.arguments?.getInt("appointment_type") == type } ?: fallback

}
