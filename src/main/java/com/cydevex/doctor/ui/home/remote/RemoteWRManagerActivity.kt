/*
 * Shows remote ward-round orders in tabs, one RemoteWRMHomeFragment per status in wardRoundStatus,
 * each told its status code through the "order_type" argument. A ViewPager2 holds the pages and
 * follows the DslTabLayout selection; swiping is off, so pages change only through tab selection.
 * The first tab comes from the "index" extra, and LiveDataBus messages can switch tabs later.
 */
package com.cydevex.doctor.ui.home.remote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityRemoteWardroundMgrBinding
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LiveDataBus

class RemoteWRManagerActivity : BaseVBActivity<ActivityRemoteWardroundMgrBinding>() {

    private var defaultPosition = 0

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RemoteWRManagerActivity::class.java))
        }
    }

    /**
     * 远程申请会诊订单状态
     */
    private val wardRoundStatus = mutableListOf(
        RemoteWRoundStatus.ALL,
        RemoteWRoundStatus.PENDING_REVIEW,
        RemoteWRoundStatus.PENDING_ASSIGN,
        RemoteWRoundStatus.ASSIGNED,
        RemoteWRoundStatus.REJECTED,
        RemoteWRoundStatus.COMPLETED,
        RemoteWRoundStatus.CANCELED,
    )
    private var fragments = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0, the ALL list, when the extra is missing; start() never puts this extra.
        defaultPosition = intent.getIntExtra("index", 0)

        // List order sets the page indexes, so tab i shows status i, e.g. index 2 is
        // PENDING_ASSIGN.
        for (orderStatus in wardRoundStatus) {
            fragments.add(
                RemoteWRMHomeFragment().apply {
                    arguments = bundleOf().apply {
                        putInt("order_type", orderStatus.code)
                    }
                }
            )
        }
        mBinding.apply {
            dslTab.tabIndicator.setIndicatorWidth(-2)
            dslTab.tabIndicator.setIndicatorEnableFlow(true)
            dslTab.configTabLayoutConfig {
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    val currentPosition: Int = selectIndexList.first()
                    // Passing false jumps straight to the page without a scroll animation.
                    viewpager2.setCurrentItem(currentPosition, false)
                }
            }
            viewpager2.adapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
            // Keeps all seven pages alive so switching tabs does not rebuild them.
            viewpager2.offscreenPageLimit = fragments.size
            viewpager2.isUserInputEnabled = false
            dslTab.setCurrentItem(defaultPosition)

            tvSubmit.onClick {
                RemoteWRoundApplyActivity.start(this@RemoteWRManagerActivity)
            }
        }
    }


    override fun initData() {
        LiveDataBus.observeString("set_index", this) {
            // Any "set_index" message selects tab 2, the PENDING_ASSIGN list, whatever its
            // content.
            mBinding.dslTab.setCurrentItem(2)
        }
        // javaObjectType requests the boxed Integer class, and the posted value is used directly
        // as the tab index.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("nav_consultation_index", Int::class.javaObjectType)
            .observe(this) { index ->
                mBinding.dslTab.setCurrentItem(index)
            }
    }

}
