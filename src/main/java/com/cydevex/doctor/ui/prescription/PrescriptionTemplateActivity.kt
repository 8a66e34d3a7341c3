/*
 * Old two-tab template screen, marked deprecated in favour of
 * PrescriptionAndInspectTemplateActivity. It pairs a template list with a prescription history
 * list in a tab-driven ViewPager2, and initFragment must fill the fragments list before the
 * adapter is built. Unlike the review screen, it sets no offscreenPageLimit. start passes an Int
 * extra under "chat_info", which this class does not read.
 */
package com.cydevex.doctor.ui.prescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPrescriptionTemplateBinding
import com.cydevex.doctor.ui.prescription.fragment.HistoryPrescriptionFragment
import com.cydevex.doctor.ui.prescription.fragment.HistoryTemplateFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

/**
 * ReplaceWith names the replacement class and its package, so the IDE can offer to rewrite callers
 * to use it.
 */
@Deprecated("处方模板旧版本", ReplaceWith("PrescriptionAndInspectTemplateActivity", "com.cydevex.doctor.ui.prescription"))
class PrescriptionTemplateActivity : BaseVBActivity<ActivityPrescriptionTemplateBinding>() {
    /**
     * The page order is fixed here: index 0 is the template list and index 1 is the prescription
     * history.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var historyTemplateFragment: HistoryTemplateFragment? = null
    private var historyPrescriptionFragment: HistoryPrescriptionFragment? = null
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
        mBinding.dslTab.tabIndicator.indicatorWidth = WRAP_CONTENT
        mBinding.dslTab.tabIndicator.indicatorEnableFlow = true
        mBinding.dslTab.configTabLayoutConfig {
            // The first selected index becomes the page index. For example, tab 1 shows
            // historyPrescriptionFragment, with no scroll animation.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                val currentIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(currentIndex, false)
            }
        }
        viewPageAdapter = ViewPage2FragmentAdapter(fragments = fragments,
            fragmentManager = supportFragmentManager, lifecycle = lifecycle)
        mBinding.viewpager2.adapter = viewPageAdapter
        // With swiping disabled, the pager changes only through the tabs, so tab and page cannot
        // drift apart.
        mBinding.viewpager2.isUserInputEnabled = false
        // No offscreenPageLimit is set, so keeping the hidden page is left to ViewPager2's default
        // caching, and returning to a tab may rebuild it.
        mBinding.viewpager2.setCurrentItem(0, false)   // 选中第一个
    }

    private fun initFragment() {
        historyTemplateFragment = HistoryTemplateFragment()
        fragments.add(historyTemplateFragment!!)
        historyPrescriptionFragment = HistoryPrescriptionFragment()
        fragments.add(historyPrescriptionFragment!!)
    }

    companion object {
        fun start(
            context: Context,
            userInfo: Int,
        ) = context.startActivity(
            Intent(context, PrescriptionTemplateActivity::class.java).apply {
                // Whatever reads this value must call getIntExtra with the same "chat_info" key,
                // because it is stored as an Int.
                putExtra("chat_info", userInfo)
            }
        )
    }
}
