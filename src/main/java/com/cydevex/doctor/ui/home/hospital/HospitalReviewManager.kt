/*
 * Hosts three HospitalizedFragment pages, one per HospitalReviewStatus, in a ViewPager2 driven by
 * the tab bar. The pages are built in initView in the order of tags, so the tab at index i shows
 * the fragment made from tags[i]. Swiping is turned off, so selecting a tab is the only way to
 * change pages.
 */
package com.cydevex.doctor.ui.home.hospital

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityHospitalizedMgrBinding
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

class HospitalReviewManager : BaseVBActivity<ActivityHospitalizedMgrBinding>() {
    /**
     * Filled once in initView and handed to the pager adapter, which reads this same list.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tags = arrayOf(
        HospitalReviewStatus.PENDING,
        HospitalReviewStatus.REVIEWED,
        HospitalReviewStatus.ALL
    )

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HospitalReviewManager::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        for (tag in tags) {
            // Only the numeric code reaches the fragment, which looks up the enum again from it.
            fragments.add(HospitalizedFragment(tag.code))
        }
        with(mBinding.dslTab) {
            tabIndicator.setIndicatorWidth(-2)
            tabIndicator.setIndicatorEnableFlow(true)
            configTabLayoutConfig {
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    val index = selectIndexList.first()
                    // Passing false jumps straight to the page with no scroll animation.
                    mBinding.viewpager2.setCurrentItem(index, false)
                }
            }
        }
        mBinding.viewpager2.adapter = ViewPage2FragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        mBinding.viewpager2.isUserInputEnabled = false
        // With three pages, this limit keeps every page alive, so each page keeps its list and
        // page number when the user switches tabs.
        mBinding.viewpager2.offscreenPageLimit = fragments.size
        mBinding.viewpager2.setCurrentItem(0, false)
    }
}
