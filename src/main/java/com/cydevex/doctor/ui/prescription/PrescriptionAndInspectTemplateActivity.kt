/*
 * Hosts three template fragments in a ViewPager2 that only the tab bar can switch. initFragment
 * builds the history, inspect and inquiry-case fragments in that order. The selected tab index is
 * used directly as the page index, so the tab order in the layout has to match this list. The
 * pager adapter is built from the same list after initFragment has filled it.
 */
package com.cydevex.doctor.ui.prescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPrescriptionAndInspectTemplateBinding
import com.cydevex.doctor.ui.prescription.fragment.HistoryTemplateFragment
import com.cydevex.doctor.ui.prescription.fragment.InquiryCaseTemplateFragment
import com.cydevex.doctor.ui.prescription.fragment.InspectTemplateFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

class PrescriptionAndInspectTemplateActivity :
    BaseVBActivity<ActivityPrescriptionAndInspectTemplateBinding>() {

    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    private val fragments = ArrayList<Fragment>()

    private var inspectTemplateFragment :InspectTemplateFragment? = null
    private var historyTemplateFragment :HistoryTemplateFragment? = null
    private var inquiryTemplateFragment :InquiryCaseTemplateFragment? = null

    companion object {
        /**
         * The Int is stored under the chat_info key of the launching intent.
         */
        fun start(context: Context, userInfo: Int) {
            val intent = Intent(context, PrescriptionAndInspectTemplateActivity::class.java)
            intent.putExtra("chat_info", userInfo)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
        mBinding.dslTab.tabIndicator.setIndicatorWidth(-2)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)
        mBinding.dslTab.configTabLayoutConfig {
            // Only the first selected index is used, and the page changes without animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                mBinding.viewpager2.setCurrentItem(selectIndexList.first(), false)
            }
        }
        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter
        // Swiping is turned off, so the pager cannot drift out of step with the selected tab.
        mBinding.viewpager2.isUserInputEnabled = false
        // Setting the limit to the fragment count keeps all three pages alive once they have been
        // created. initFragment has to run before this line, or the list would still be empty.
        mBinding.viewpager2.offscreenPageLimit = fragments.size
        mBinding.viewpager2.setCurrentItem(0, false)
    }

    /**
     * Each fragment is kept in a typed field as well as added to the list that the adapter
     * receives.
     */
    private fun initFragment(){
        historyTemplateFragment = HistoryTemplateFragment()
        fragments.add(historyTemplateFragment!!)
        inspectTemplateFragment = InspectTemplateFragment()
        fragments.add(inspectTemplateFragment!!)
        inquiryTemplateFragment = InquiryCaseTemplateFragment()
        fragments.add(inquiryTemplateFragment!!)
    }

}
