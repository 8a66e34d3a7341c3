/*
 * Shows referral orders in one tab per status, each tab backed by its own TransferFragment that
 * receives that status's code under "order_type". Tab selection is the only way pages change,
 * because swiping on the ViewPager2 is turned off. The tab that opens first comes from the "index"
 * extra written by start. Two buttons leave this screen, one for the submission flow and one for
 * search.
 */
package com.cydevex.doctor.ui.home.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityTransferManageBinding
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.onClick

class TransferManageActivity : BaseVBActivity<ActivityTransferManageBinding>() {

    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter
    private var fragments = ArrayList<Fragment>()
    /**
     * The order of this list sets the tab and page order: position 0 is ALL and position 6 is
     * CANCELED, so start(context, 3) opens PENDING_CONSULTATION.
     */
    private val referralStatusList = mutableListOf(
        ReferralStatus.ALL,
        ReferralStatus.PENDING_SUPPLEMENT,
        ReferralStatus.PENDING_REVIEW,
        ReferralStatus.PENDING_CONSULTATION,
        ReferralStatus.REJECTED,
        ReferralStatus.COMPLETED,
        ReferralStatus.CANCELED
    )
    private var defaultPosition = 0

    companion object {
        /**
         * defaultPosition is an index into referralStatusList; initView reads it back under the
         * same "index" key and falls back to 0 when it is absent.
         */
        fun start(context: Context, defaultPosition: Int = 0) {
            val intent = Intent(context, TransferManageActivity::class.java)
            intent.putExtra("index", defaultPosition)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        defaultPosition = intent.getIntExtra("index", 0)
        // Fragments are added in list order, so fragment i always holds status i, which is what
        // lets a tab index be used directly as a page index.
        referralStatusList.forEach {
            val fragment = TransferFragment()
            fragment.arguments = bundleOf().apply {
                putInt("order_type", it.statusCode)
            }
            fragments.add(fragment)
        }

        mBinding.dslTab.tabIndicator.setIndicatorWidth(-2)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)
        mBinding.dslTab.configTabLayoutConfig {
            // The first selected tab index becomes the page index with no scroll animation; this
            // listener is the only path that moves the pager, since user swiping is disabled
            // below.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                mBinding.viewpager2.setCurrentItem(selectIndexList.first(), false)
            }
        }

        viewPageAdapter =
            ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        // The limit equals the page count, so every status fragment that has been created is kept
        // alive when switching tabs instead of being rebuilt.
        mBinding.viewpager2.offscreenPageLimit = fragments.size
        mBinding.viewpager2.adapter = viewPageAdapter
        mBinding.viewpager2.isUserInputEnabled = false

        // Runs after the adapter is attached, so the pager already has pages when the selection
        // listener moves it to the requested tab.
        mBinding.dslTab.setCurrentItem(defaultPosition)
        mBinding.tvSubmit.onClick {
            InformationTransferFirstActivity.start(this)
        }
        mBinding.tvSearch.onClick {
            TransferSearchActivity.start(this)
        }
    }

}
