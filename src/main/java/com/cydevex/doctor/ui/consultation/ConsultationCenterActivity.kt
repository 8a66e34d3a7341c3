/*
 * Shows the consultation centre as two ConsultationFragment pages in a ViewPager2, one built with
 * order_type 1 and one with order_type 2. A tab layout switches between them. initView builds the
 * fragment list first and then hands it to the pager adapter. Swiping is disabled, so tab
 * selection is the only way to change page. The submit button opens ConsultationCreateActivity.
 */
package com.cydevex.doctor.ui.consultation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityConsultationCenterBinding
import com.cydevex.doctor.ui.consultation.fragment.ConsultationFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.onClick

class ConsultationCenterActivity :
    BaseVBActivity<ActivityConsultationCenterBinding>() {

    /**
     * The list order is the page order: index 0 holds the order_type 1 fragment and index 1 the
     * order_type 2 fragment, so a tab index maps directly to a page index.
     */
    private val fragments = arrayListOf<Fragment>()
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    private lateinit var foundingFragment: ConsultationFragment
    private lateinit var initiateFragment: ConsultationFragment

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ConsultationCenterActivity::class.java
                )
            )
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the adapter is built below, because the adapter is handed this
        // list; called later, the pager would start with no pages.
        initFragment()
        mBinding.dslTab.tabIndicator.indicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.dslTab.tabIndicator.indicatorEnableFlow = true
        mBinding.dslTab.configTabLayoutConfig {
            // The first selected tab index becomes the pager position, and the page is changed
            // without a scroll animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                mBinding.viewpager2.setCurrentItem(selectIndexList.first(), false)
            }
        }
        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter
        // Turning off swiping keeps the pager from moving on its own, so the selected tab and the
        // visible page stay in step.
        mBinding.viewpager2.isUserInputEnabled = false
        mBinding.viewpager2.setCurrentItem(0, false)

        mBinding.tvSubmit.onClick {
            ConsultationCreateActivity.start(this)
        }
    }

    private fun initFragment() {
        foundingFragment = ConsultationFragment().apply {
            arguments = bundleOf("order_type" to 1)
        }
        fragments.add(foundingFragment)
        initiateFragment = ConsultationFragment().apply {
            arguments = bundleOf("order_type" to 2)
        }
        fragments.add(initiateFragment)

    }
}
