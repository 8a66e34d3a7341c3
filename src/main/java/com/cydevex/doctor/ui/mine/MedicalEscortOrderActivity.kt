/*
 * Shows escort orders in four tabs, where each page is a MedicalEscortOrderFragment given one
 * value from orderTypes under the "medical_escort_order_type" argument. Tab selection drives the
 * ViewPager2, and swiping is turned off, so pages change only through the tab bar.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityMedicalEscortOrderBinding
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

/**
 * 陪诊订单
 */
class MedicalEscortOrderActivity : BaseVBActivity<ActivityMedicalEscortOrderBinding>() {

    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Order type codes, one fragment page per entry in this order; tab index 0 maps to type 2 and
     * index 3 to type 5.
     */
    private val orderTypes = intArrayOf(2,3,4,5)

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()
    }

    private fun initViewPager() {
        orderTypes.forEach {
            fragments.add(MedicalEscortOrderFragment().apply {
                arguments = Bundle().apply {
                    putInt("medical_escort_order_type", it)
                }
            })
        }

        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.apply {
            adapter = viewPageAdapter
            // With four pages, a limit of 4 keeps every page alive, so switching tabs does not
            // recreate the fragments.
            offscreenPageLimit = 4
            isUserInputEnabled = false
        }

        mBinding.dslTab.tabIndicator.indicatorWidth = WRAP_CONTENT
        mBinding.dslTab.tabIndicator.indicatorEnableFlow = true
        mBinding.dslTab.configTabLayoutConfig {
            // Takes the first selected index and jumps to that page without the scroll animation.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                val selectIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(selectIndex, false)
            }
        }
    }

    override fun initData() {

    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, MedicalEscortOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

}
