/*
 * Shows one ConsultationHomeFragment per consultation status in a tab bar above a ViewPager2.
 * initView builds the fragments in the order of consultationStatus and gives each its status code
 * under "order_type". It then links tab selection to the pager and selects the starting tab from
 * the "index" extra. initData lets LiveDataBus events change the selection later, so every
 * selector here works with a tab position, not a status code.
 */
package com.cydevex.doctor.ui.home.consulation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityConsultationManageBinding
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LiveDataBus

class ConsultationManageActivity : BaseVBActivity<ActivityConsultationManageBinding>() {

    private var defaultPosition = 0

    companion object {
        /**
         * index is read as a tab position in consultationStatus, not as a code: ALL's code 0 is
         * also position 0, but PENDING_ASSIGN has code 3 and sits at position 2.
         */
        fun start(context: Context, index: Int = ConsultationStatus.ALL.code) {
            context.startActivity(Intent(context, ConsultationManageActivity::class.java).apply {
                putExtra("index", index)
            })
        }
    }

    private val fragments = arrayListOf<Fragment>()
    /**
     * This list order sets the tab order, which differs from code order; for example, REJECTED
     * (code 2) is at position 4.
     */
    private val consultationStatus = mutableListOf(
        ConsultationStatus.ALL,                 // 全部本页
        ConsultationStatus.PENDING_REVIEW,  // 待审核
        ConsultationStatus.PENDING_ASSIGN,  // 待分配
        ConsultationStatus.ASSIGNED,    // 已分配
        ConsultationStatus.REJECTED,    // 已驳回
        ConsultationStatus.COMPLETED,    // 已完成
        ConsultationStatus.CANCELED // 已取消
    )

    override fun initView(savedInstanceState: Bundle?) {
        defaultPosition = intent.getIntExtra("index", 0)
        consultationStatus.forEach {
            fragments.add(
                ConsultationHomeFragment().apply {
                    arguments = bundleOf().apply {
                        putInt("order_type", it.code)
                    }
                }
            )
        }
        mBinding.dslTab.tabIndicator.setIndicatorWidth(-2)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)

        mBinding.dslTab.configTabLayoutConfig {
            // Only the first selected index is used, and the pager jumps there without animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                mBinding.viewpager2.setCurrentItem(selectIndexList.first(), false)
            }
        }

        val adapter = ViewPage2FragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )

        /**
         * viewPager 预加载方法
         */
        mBinding.viewpager2.adapter = adapter
        // With the limit equal to the page count, each fragment stays loaded once created instead
        // of being rebuilt on tab switches.
        mBinding.viewpager2.offscreenPageLimit = fragments.size
        // Swiping is disabled, so the tab bar is the only way to change pages.
        mBinding.viewpager2.isUserInputEnabled = false
        mBinding.dslTab.setCurrentItem(defaultPosition)

        mBinding.tvSubmit.onClick {
            ConsultationApplyActivity.start(this@ConsultationManageActivity)
        }
    }

    override fun initData() {
        // The posted string is ignored; position 2 in consultationStatus is PENDING_ASSIGN.
        LiveDataBus.observeString("set_index", this) {
            // 切换为待分配
            mBinding.dslTab.setCurrentItem(2)
        }

        // The boxed Integer class is needed for the generic LiveData type, and the received value
        // is used directly as a tab position.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("nav_consultation_index", Int::class.javaObjectType).observe(this, Observer { e ->
            mBinding.dslTab.setCurrentItem(e)
        })
    }
}
