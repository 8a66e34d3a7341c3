/*
 * Hosts two prescription lists, those waiting for review and the history, as pages of a ViewPager2
 * that only the tab layout can move. initView must call initFragment before building the adapter,
 * because the adapter and offscreenPageLimit both read the fragments list. The selected tab index
 * is used directly as the page index, so the tab order must match the list order. start opens the
 * screen with no extras.
 */
package com.cydevex.doctor.ui.prescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPrescriptionExamineBinding
import com.cydevex.doctor.ui.prescription.fragment.HistoryRxFragment
import com.cydevex.doctor.ui.prescription.fragment.RxToBeExamineFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

class PrescriptionExamineActivity : BaseVBActivity<ActivityPrescriptionExamineBinding>() {
    /**
     * The order of this list is the page order: index 0 is the waiting-for-review page and index 1
     * is the history page.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var rxToBeExamineFragment: RxToBeExamineFragment? = null
    private var historyRxFragment: HistoryRxFragment? = null
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
        mBinding.dslTab.tabIndicator.indicatorWidth = WRAP_CONTENT
        mBinding.dslTab.tabIndicator.indicatorEnableFlow = true
        mBinding.dslTab.configTabLayoutConfig {
            // Only the first selected index is used. For example, selecting the second tab gives
            // 1, which shows historyRxFragment. Smooth scrolling is off, so the page switches
            // without animation.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                val currentIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(currentIndex, false)
            }
        }
        viewPageAdapter = ViewPage2FragmentAdapter(fragments = fragments,
            fragmentManager = supportFragmentManager, lifecycle = lifecycle)
        mBinding.viewpager2.adapter = viewPageAdapter
        // Swiping is turned off, so only a tab selection can change the page, which keeps tab and
        // page in step.
        mBinding.viewpager2.isUserInputEnabled = false
        // fragments.size is 2 here, so both pages stay alive off screen and switching tabs does
        // not rebuild them.
        mBinding.viewpager2.offscreenPageLimit = fragments.size
        mBinding.viewpager2.setCurrentItem(0, false)   // 选中第一个
    }

    private fun initFragment() {
        rxToBeExamineFragment = RxToBeExamineFragment()
        fragments.add(rxToBeExamineFragment!!)
        historyRxFragment = HistoryRxFragment()
        fragments.add(historyRxFragment!!)
    }

    companion object {
        fun start(
            context: Context,
        ) = context.startActivity(
            Intent(context, PrescriptionExamineActivity::class.java)
        )
    }
}
