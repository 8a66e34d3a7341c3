/*
 * Hosts two drug-list pages in a ViewPager2 whose swiping is turned off, so a tab layout is the
 * only way to switch pages. initView fills the fragment list first and then links tab selection to
 * the pager. It then attaches the adapter and moves both the pager and the tabs to the "index"
 * extra that start puts into the launching Intent.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityMyPharmacyBinding
import com.cydevex.doctor.ui.home.fragment.AllDrugsFragment
import com.cydevex.doctor.ui.home.fragment.RoutineDrugFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

class MyPharmacyActivity : BaseVBActivity<ActivityMyPharmacyBinding>() {
    private val fragments = ArrayList<Fragment>()
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    private var routineDrugFragment: RoutineDrugFragment? = null
    private var allDrugsFragment: AllDrugsFragment? = null


    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the adapter is built below, because the adapter is given this list;
        // the order sets the page indexes, with 0 for the routine page and 1 for all drugs.
        initFragment()
        mBinding.dslTab.tabIndicator.setIndicatorWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)

        mBinding.dslTab.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val newIndex = selectIndexList.first()
                // The page jumps without animation to the first selected tab index.
                mBinding.viewpager2.setCurrentItem(newIndex, false)
            }
        }

        viewPageAdapter = ViewPage2FragmentAdapter(this.supportFragmentManager, this.lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter
        // With swiping off, the page changes only through the tab callback above or the starting
        // index below.
        mBinding.viewpager2.isUserInputEnabled = false
        // This is 0 when the extra is absent; the pager and the tabs are both set so they start on
        // the same page.
        val index = intent.getIntExtra("index", 0)
        mBinding.viewpager2.setCurrentItem(index, false)
        mBinding.dslTab.setCurrentItem(index)
    }

    private fun initFragment() {
        routineDrugFragment = RoutineDrugFragment()
        fragments.add(routineDrugFragment!!)

        allDrugsFragment = AllDrugsFragment()
        fragments.add(allDrugsFragment!!)
    }

    companion object {
        /**
         * The index chooses the first page shown, with 0 for routine drugs and 1 for all drugs.
         */
        fun start(context: Context, index: Int = 0) {
            val intent = Intent(context, MyPharmacyActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
