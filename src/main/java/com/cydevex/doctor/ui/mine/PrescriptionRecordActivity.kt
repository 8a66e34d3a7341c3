/*
 * Shows prescription records grouped by status, one tab and one PrescribedFragment page per
 * status, with the total prescription amount above them. initData asks MineViewModel for the
 * status data and observes rxStatusLiveData, and each non-null result goes to
 * loadPrescribedRecord. The first result builds the tabs, the fragments and the ViewPager2
 * adapter. Later results come from the "Refresh_rx_cancellation" bus message and only update the
 * total and the tab badge counts. prescriptionStatusList, fragments and the tabs share one index
 * order.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityPrescriptionRecordBinding
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.ui.patient.fragment.PrescribedFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.model.PrescriptionStatus
import com.cydevex.framework.model.PrescriptionStatusWarp
import com.cydevex.framework.tablayout.DslTabLayout
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.MoneyUtils

class PrescriptionRecordActivity : BaseVBActivity<ActivityPrescriptionRecordBinding>() {

    private val mineViewModel: MineViewModel by viewModels()

    /**
     * Filled once in createTabAndFragments, so page i belongs to status i of
     * prescriptionStatusList.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Replaced on every data delivery, and the badge callbacks read it by tab index.
     */
    private var prescriptionStatusList: List<PrescriptionStatus> = emptyList()


    // 是否第一次加载主页面
    private var isFirstLoad = true

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            dslTab.tabIndicator.indicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT // 指示器宽度为自适应
            dslTab.tabIndicator.indicatorEnableFlow = true // 指示器滑动具有流动效果

        }
    }

    override fun initData() {
        mineViewModel.getPrescriptionRecordStatus()

        // Null values are ignored, so the page keeps its last tabs and total.
        mineViewModel.rxStatusLiveData.observe(this) { rxStatusData ->
            rxStatusData?.let {
                loadPrescribedRecord(it)
            }
        }

        //订阅消息看是否刷新
        LiveDataBus.observeString("Refresh_rx_cancellation", this) {
            //不是第一次加载了
            isFirstLoad = false
            //获取状态
            mineViewModel.getPrescriptionRecordStatus()
        }
    }

    private fun loadPrescribedRecord(rxStatusData: PrescriptionStatusWarp) {
        updatePrescriptionTotalPrice(rxStatusData.prescriptionSum)
        prescriptionStatusList = rxStatusData.appDicDataVOList
        // Tabs and fragments are built only once, because rebuilding would add a second set of
        // views to dslTab. Later deliveries refresh the badges in place.
        if (isFirstLoad) {
            //第一次加载
            createTabAndFragments()
            isFirstLoad = false
        } else {
            //非第一次加载，只需要刷新
            updateAllTabBadge()
        }
    }


    /**
     * 更新处方总金额
     */
    private fun updatePrescriptionTotalPrice(totalCents: Long?) {
        // A null sum is shown as zero rather than failing.
        val formattedAmount = MoneyUtils.centsToYuan(totalCents ?: 0L)
        mBinding.tvTips.text = "处方总金额：$formattedAmount" + "元"
    }


    private fun createTabAndFragments() {
        // 构建Tab标签
        if (prescriptionStatusList.isEmpty()) return

        // Fragment and tab are added in the same pass, so tab index, page index and status index
        // stay aligned.
        prescriptionStatusList.forEach { dictData ->
            // 创建Fragment
            val fragment = createPrescribedFragment(dictData.value)
            fragments.add(fragment)

            // 创建Tab项
            val tabView = createTabItemView(dictData.label)
            mBinding.dslTab.addView(tabView)
        }


        // 设置ViewPager2适配器
        mBinding.viewpager2.apply {
            adapter = ViewPage2FragmentAdapter(
                supportFragmentManager,
                lifecycle,
                fragments
            )
            // Keeps every status page alive, so switching tabs does not recreate a fragment or
            // lose its loaded list.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false // 禁用滑动切换, 禁止ViewPager2的页面可以左右滑动来切换页面
            setCurrentItem(0, false)
        }

        // 设置Tab角标
        mBinding.dslTab.setOnTabBadgeConfig { _, tabBadge, index ->
            val dictData = prescriptionStatusList.getOrNull(index)
            // 设置角标文本
            tabBadge.badgeText = (dictData?.count ?: 0).toString()
            null
        }


        // 配置TabLayout切换事件
        mBinding.dslTab.configTabLayoutConfig {
            // Uses the first selected index, or 0 if none is selected. For example, selecting
            // index 2 hides the total-amount tip and jumps to page 2 with no animation. Only index
            // 0 shows the tip.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val index = selectIndexList.firstOrNull() ?: 0
                mBinding.tvTips.visibility = if (index == 0) View.VISIBLE else View.GONE
                mBinding.viewpager2.setCurrentItem(index, false)
            }

        }

    }

    private fun createPrescribedFragment(orderType: String?): PrescribedFragment {
        return PrescribedFragment().apply {
            arguments = Bundle().apply {
                // A null status value is passed as an empty string, so PrescribedFragment always
                // finds the "order_type" key.
                putString("order_type", orderType ?: "")
            }
        }
    }


    private fun createTabItemView(tabText: String?): TextView {
        return TextView(this).apply {
            text = tabText ?: ""
            textSize = TAB_TEXT_SIZE
            gravity = Gravity.CENTER_HORIZONTAL

            // 创建布局参数
            val params = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,   // 宽度：自适应内容
                TAB_ITEM_HEIGHT.dpToPx()     // 高度：固定
            )
            // 设置顶部边距
            params.topMargin = TAB_TOP_MARGIN.dpToPx()
            layoutParams = params
        }
    }


    // 更新Tab徽章数量
    private fun updateAllTabBadge() {
        // Writes each status count into the badge at the same index. This depends on the refreshed
        // list keeping the order and size used when the tabs were built.
        prescriptionStatusList.forEachIndexed { index, dictData ->
            val badgeText = dictData.count.toString()
            mBinding.dslTab.updateTabBadge(index, badgeText)
        }
    }

    companion object {
        private const val TAB_TEXT_SIZE = 16f
        private const val TAB_TOP_MARGIN = 15
        private const val TAB_ITEM_HEIGHT = 85

        /**
         * Needs no extras, because the activity requests its own data in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrescriptionRecordActivity::class.java))

        }
    }

}
