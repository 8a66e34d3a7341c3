/*
 * Shows two WalletDetailFragment pages in a ViewPager2 that changes page only through the tab
 * layout. initFragment has to run before the adapter is built, because the adapter is given the
 * same fragments list. Each fragment learns which list to show from an "order_type" argument, 1
 * for the first page and 2 for the second. User swiping is turned off, so tab selection is the
 * only way to change pages.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityWalletDetailBinding
import com.cydevex.doctor.ui.mine.fragment.WalletDetailFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

class WalletDetailActivity : BaseVBActivity<ActivityWalletDetailBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WalletDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * List order is page order, and it has to match the tab order, because selecting tab i shows
     * page i.
     */
    private var fragments = arrayListOf<Fragment>()
    private lateinit var incomeFragment: WalletDetailFragment
    private lateinit var withdrawFragment: WalletDetailFragment

    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    override fun initView(savedInstanceState: Bundle?) {
        initFragment()

        mBinding.dslTab.tabIndicator.let {
            it.setIndicatorWidth(-2)
            it.setIndicatorEnableFlow(true)
        }
        mBinding.dslTab.configTabLayoutConfig {
            setOnSelectIndexChange { index, posIndexList, select, isUserInput ->
                val position = posIndexList.first()
                mBinding.viewpager2.setCurrentItem(position, false)
            }
        }

        viewPageAdapter = ViewPage2FragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )

        mBinding.viewpager2.apply {
            adapter = viewPageAdapter
        }

        // With swiping off, the pager cannot end up on a different page from the selected tab.
        mBinding.viewpager2.setUserInputEnabled(false)
        mBinding.viewpager2.setCurrentItem(0, false)
    }

    private fun initFragment() {
        incomeFragment = WalletDetailFragment()
        val incomeArguments = Bundle()
        // The arguments are set before the adapter attaches the fragment, so it can read
        // order_type when it is created.
        incomeArguments.putInt("order_type", 1)
        incomeFragment.arguments = incomeArguments
        fragments.add(incomeFragment)

        withdrawFragment = WalletDetailFragment()
        val withdrawArguments = Bundle()
        withdrawArguments.putInt("order_type", 2)
        withdrawFragment.arguments = withdrawArguments
        fragments.add(withdrawFragment)
    }
}
