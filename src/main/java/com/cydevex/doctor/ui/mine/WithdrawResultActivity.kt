/*
 * Shows the screen that follows a withdrawal. It does no view or data setup beyond its base class,
 * and start launches it with no extras.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityWithdrawResultBinding

class WithdrawResultActivity : BaseVBActivity<ActivityWithdrawResultBinding>() {
    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    companion object {
        fun start(context: Context) {
            Intent(context, WithdrawResultActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }
}
