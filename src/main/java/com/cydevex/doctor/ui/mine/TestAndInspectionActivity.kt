/*
 * Shows three copies of TestAndInspectionFragment in a ViewPager2 and links a tab bar to the
 * pager. Each copy gets an "order_type" argument of 1, 2 or 3. initView builds the fragments
 * first, then maps tab selection to page changes and gives the adapter the shared fragments list.
 * Swiping is turned off, so the tab bar is the only way to change pages.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityTestAndInspectionBinding
import com.cydevex.doctor.ui.mine.fragment.TestAndInspectionFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.visible

class TestAndInspectionActivity : BaseVBActivity<ActivityTestAndInspectionBinding>() {

    /**
     * initFragment fills this list, and its order sets the page indices: 1 at page 0, 2 at page 1,
     * 3 at page 2.
     */
    private val fragments = arrayListOf<Fragment>()
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    private lateinit var testFragment: TestAndInspectionFragment
    private lateinit var inspectionFragment: TestAndInspectionFragment
    private lateinit var careFragment: TestAndInspectionFragment

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TestAndInspectionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the adapter is built, because the adapter receives this same list
        // and the page limit reads its size.
        initFragment()

        mBinding.dslTab.tabIndicator.indicatorWidth = -2
        mBinding.dslTab.tabIndicator.indicatorEnableFlow = true

        mBinding.dslTab.configTabLayoutConfig {
            // The first selected tab index is used as the page index, and the page changes without
            // animation.
            this.setOnSelectIndexChange { _, selectIndexList, _, _ ->
                mBinding.viewpager2.setCurrentItem(selectIndexList.first(), false)
            }
        }

        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter
        mBinding.viewpager2.isUserInputEnabled = false
        // Set to the fragment count (3), so all pages can stay alive at the same time.
        mBinding.viewpager2.offscreenPageLimit = fragments.size
        mBinding.viewpager2.setCurrentItem(0, false)
    }

    private fun initFragment() {
        testFragment = TestAndInspectionFragment()
        testFragment.arguments = Bundle().apply {
            putInt("order_type", 1)
        }
        fragments.add(testFragment)

        inspectionFragment = TestAndInspectionFragment()
        inspectionFragment.arguments = Bundle().apply {
            putInt("order_type", 2)
        }
        fragments.add(inspectionFragment)

        careFragment = TestAndInspectionFragment()
        careFragment.arguments = Bundle().apply {
            putInt("order_type", 3)
        }
        fragments.add(careFragment)
        // Runs once, during fragment setup, before the tabs and pager are configured.
        mBinding.tvCase.visible()
    }
}
