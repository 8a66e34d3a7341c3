/*
 * Hosts three NursingOrderFragment pages, one per order type, in a ViewPager2 that only the tab
 * bar can move. initView builds each fragment with its type argument, hands the list to the pager
 * adapter and links tab selection to the pager position, while initData does nothing.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityNurseOrderBinding
import com.cydevex.doctor.ui.mine.fragment.NursingOrderFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

//护理订单列表
class NursingOrderActivity : BaseVBActivity<ActivityNurseOrderBinding>() {
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    private val fragments = arrayListOf<Fragment>()
    /**
     * Position i in this array becomes page i, which the tab listener selects by index.
     */
    private val orderTypes = intArrayOf(3, 4, 5)

    companion object{
        fun start(context: Context){
            val intent = Intent(context,NursingOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()


    }

    override fun initData() {

    }


    private fun initViewPager() {
        // 创建并添加 Fragment 实例到列表中
        for (i in orderTypes.indices) {
            val fragment = NursingOrderFragment()
            val bundle = Bundle()
            // Each page reads its order type from the nurse_order_type argument.
            bundle.putInt("nurse_order_type", orderTypes[i])
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter
        //默认三个页面
        mBinding.viewpager2.offscreenPageLimit = 3
        // Swiping is disabled, so the tab listener is the only way to change pages.
        mBinding.viewpager2.isUserInputEnabled = false


        mBinding.dslTab.tabIndicator.setIndicatorWidth(-2)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)
        mBinding.dslTab.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val index = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(index, false)
            }
        }
    }
}
