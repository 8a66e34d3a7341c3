/*
 * Shows the details of one wallet entry. start stores it as a Serializable extra under
 * "income_details", and initView reads it back and fills in the title, amount, formatted creation
 * time, source label and payer name. If the extra is missing, the views keep their layout
 * defaults.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityIncomeDetailsBinding
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.WalletDetail

/**
 * 收入明细
 */
class IncomeDetailsActivity : BaseVBActivity<ActivityIncomeDetailsBinding>() {

    companion object {
        fun start(context: Context, wallet: WalletDetail?) {
            val intent = Intent(context, IncomeDetailsActivity::class.java)
            intent.putExtra("income_details", wallet)
            context.startActivity(intent)
        }
    }

    private var wallet: WalletDetail? = null

    override fun initView(savedInstanceState: Bundle?) {
        // API 33 adds a typed getSerializableExtra. Older versions use the untyped overload with a
        // safe cast, so a value of the wrong type becomes null.
        wallet = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("income_details", WalletDetail::class.java)
        } else {
            intent.getSerializableExtra("income_details") as? WalletDetail
        }
        wallet?.let {
            mBinding.tvRelevance.text = it.title
            mBinding.tvChangePrice.text = it.changePrice.toString()
            // createTime is taken as milliseconds and formatted with TimeUtils' default pattern.
            mBinding.tvTimePayment.text = TimeUtils.millis2String(it.createTime)

            // The numeric source code is converted to a string and mapped to a label by
            // DictionariesManager.
            mBinding.tvSourcePayment.text = DictionariesManager.getWalletLogSourceString(
                it.source.toString()
            )
            mBinding.tvPayerName.text = it.payerName
        }
    }

}
