/*
 * Shows consultation orders in tabs, with one InquiryOrderFragment per status and a tab strip
 * driving a ViewPager2 that cannot be swiped. initView reads the starting tab from the intent,
 * builds the fragments and links the tabs to the pages. initData loads the order count, which
 * shows or hides a tips banner, and listens for bus events.
 */
package com.cydevex.doctor.ui.home.inquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityInquiryOrderBinding
import com.cydevex.doctor.ui.home.viewmodel.InquiryOrderViewModel
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.utils.LiveDataBus

class InquiryOrderActivity : BaseVBActivity<ActivityInquiryOrderBinding>() {
    companion object {
        /**
         * The status code is sent as a tab position. This works because codes 0 to 3 follow the
         * order of inquiryOrderStatus, so ONGOING_CONSULT (code 2) opens the third tab.
         */
        fun start(context: Context, tabIndex: InquiryOrderStatus = InquiryOrderStatus.ALL) {
            val intent = Intent(context, InquiryOrderActivity::class.java)
            intent.putExtra("index", tabIndex.code)
            context.startActivity(intent)
        }
    }

    private var index = 0
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    private val inquiryOrderViewModel: InquiryOrderViewModel by viewModels()
    private val fragments = mutableListOf<Fragment>()
    /**
     * This order sets both the fragment order and the tab positions, and the intent index and
     * set_index depend on it.
     */
    private val inquiryOrderStatus = mutableListOf<InquiryOrderStatus>(InquiryOrderStatus.ALL, InquiryOrderStatus.PENDING_CONSULT, InquiryOrderStatus.ONGOING_CONSULT, InquiryOrderStatus.FINISHED_CONSULT)
    override fun initView(savedInstanceState: Bundle?) {
        index = intent.getIntExtra("index", InquiryOrderStatus.ALL.code)
        // Each status makes one fragment that receives its code as "order_type". map is used only
        // to fill fragments.
        inquiryOrderStatus.map { code ->

            fragments.add(InquiryOrderFragment().apply {
                arguments = bundleOf().apply {
                    putInt("order_type", code.code)
                }
            })
        }
        mBinding.imgClose.onClick {
            mBinding.llSettingTips.visibility = View.GONE
        }
        mBinding.dslTab.tabIndicator.setIndicatorWidth(indicatorWidth = WRAP_CONTENT)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)
        mBinding.dslTab.configTabLayoutConfig {
            // Only the first selected index moves the page, and it moves without animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                mBinding.viewpager2.setCurrentItem(selectIndexList.first(), false)
            }
            viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
            mBinding.viewpager2.apply {
                adapter = viewPageAdapter
                // The limit equals the fragment count (4), so created fragments stay loaded.
                // Swiping is off, so only tabs change the page.
                offscreenPageLimit = fragments.size
                isUserInputEnabled = false
            }
            mBinding.dslTab.setCurrentItem(index)
        }
    }

    override fun initData() {
        inquiryOrderViewModel.getConsultationOrderCount()
        inquiryOrderViewModel.orderCountLiveData.observe(this) {
            // A null count or 0 hides the banner. For example, 3 is put into the tips format and
            // the banner is shown.
            it?.takeIf { it > 0 }?.let {
                mBinding.tvTips.text = String.format(getString(R.string.clinical_reception_tips), it)
                mBinding.llSettingTips.visible()
            } ?: run {
                mBinding.llSettingTips.gone()
            }
        }

        // The payload is ignored. The ordinal 2 is used as a tab position.
        LiveDataBus.observeString("set_index", this) {
            mBinding.dslTab.setCurrentItem(
                InquiryOrderStatus.ONGOING_CONSULT.ordinal
            )
        }
        // Both refresh events only reload the count, and the observer above updates the banner.
        LiveDataBus.observeString("refresh_message", this) {
            inquiryOrderViewModel.getConsultationOrderCount()
        }

        LiveDataBus.observeString("reverse_refresh", this) {
            inquiryOrderViewModel.getConsultationOrderCount()
        }
    }
}
