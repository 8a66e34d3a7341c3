/*
 * Hosts the care order list screens as ViewPager2 pages that change only through the tab bar.
 * initFragment must fill fragments before the pager adapter is built from that list, so the call
 * order in initView matters. Swiping is disabled, and offscreenPageLimit keeps every page alive.
 */
package com.cydevex.doctor.ui.home.mediacare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityMedicalCareBinding
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

/**
 * 医疗护理页面
 */
class MedicalCareActivity : BaseVBActivity<ActivityMedicalCareBinding>() {

    private var careImplementedFragment: CareImplementedFragment? = null
    private var careExecutedFragment: CareExecutedFragment? = null
    private var afterSaleFragment: AfterSaleFragment? = null

    /**
     * The selected tab index is passed straight to setCurrentItem, so the page order in this list
     * decides which fragment each tab shows.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * 初始化页面
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
        mBinding.run {
            dslTab.tabIndicator.run {
                indicatorWidth = -2
                indicatorEnableFlow = true
            }
            dslTab.configTabLayoutConfig {
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    viewpager2.setCurrentItem(selectIndexList.first(), false)
                }
            }
            viewpager2.run {
                adapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
                // With the two pages added in initFragment, the limit is 2, so both fragments stay
                // created and keep their loaded lists when tabs change.
                offscreenPageLimit = fragments.size
                isUserInputEnabled = false
                setCurrentItem(0,false)
            }
        }
    }


    private fun initFragment(){
        careImplementedFragment = CareImplementedFragment()
        fragments.add(careImplementedFragment!!)

        careExecutedFragment = CareExecutedFragment()
        fragments.add(careExecutedFragment!!)

    }

    companion object{
        /**
         * Stores the requested tab position under the "index" extra, and the position defaults to
         * 0.
         */
        fun start(context: Context,index:Int = 0){
            val starter = Intent(context,MedicalCareActivity::class.java)
            starter.putExtra("index",index)
            context.startActivity(starter)
        }
    }

}
