/*
 * Lets the user withdraw the wallet balance that the caller passes in. Tapping the card row asks
 * the view model for withdrawal types. When that list arrives, the observer in initData opens a
 * dialog, and the chosen option's id and title are kept. Submit sends the typed amount with that
 * id. A non-null result opens the result screen and closes this one, so the two LiveData observers
 * carry both flows.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityWithdrawBinding
import com.cydevex.doctor.dialog.ChooseBankCardDialog
import com.cydevex.doctor.ui.mine.viewmodel.IntegralViewModel
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.WithdrawType

class WithdrawActivity : BaseVBActivity<ActivityWithdrawBinding>() {

    /**
     * Both request paths share this view model, and initData observes its two LiveData.
     */
    private val integralViewModel by viewModels<IntegralViewModel>()
    /**
     * Read from the "wallet_money" extra and 0.0 when the extra is absent; for example, 120.5
     * shows as "可提现金额为120.5元".
     */
    private var withBalance: Double = 0.0
    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏透明
        BarUtils.transparentStatusBar(this)
        //设置Status状态文字颜色为黑色
        BarUtils.setStatusBarLightMode(this, true)
        mBinding.clyCard.onClick {
            // This only starts the request. The dialog comes from the observer in initData, so
            // each tap fetches the list and shows a new dialog.
            integralViewModel.getWithdrawType()
        }
        withBalance = intent.getDoubleExtra("wallet_money",0.0)
        mBinding.tvCanWithdraw.text = "可提现金额为${withBalance}元"
        //全部提现
        mBinding.tvAllCost.onClick {
            // With a zero balance the amount field is left as it is.
            if(withBalance > 0.0){
                mBinding.edtHistoryPresentIllness.setText(withBalance.toString())
            }
        }
        //提交申请
        mBinding.tvSubmit.onClick {
            // The amount goes as raw text with no check here, and bankCardId is whatever the
            // dialog last set.
            integralViewModel.doctorWithdraw(mBinding.edtHistoryPresentIllness.text.toString(), bankCardId)
        }
    }

    private var withdrawType: List<WithdrawType> = arrayListOf()
    /**
     * Only the dialog callback sets this, so it keeps its initial value until an option is chosen.
     */
    private var bankCardId = ""

    override fun initData() {
        integralViewModel.getWalletDrawTypeLiveData().observe(this) {
            // Null emissions are ignored, so no dialog opens for them.
            if (it != null) {
                withdrawType = it
                val dialog = ChooseBankCardDialog.Builder(this@WithdrawActivity, withdrawType) {
                    bankCardId = it.bankCardId
                    mBinding.tvBankNumber.text = it.title
                }.create()
                dialog.show()
            }
        }
        integralViewModel.getWithdrawLiveData().observe(this) {
            if (it != null) {
                WithdrawResultActivity.start(this)
                // Finishing here means back from the result screen does not return to this form.
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context, money:Double?) {
            Intent(context, WithdrawActivity::class.java).run {
                // The key must match the one initView reads.
                putExtra("wallet_money",money)
                context.startActivity(this)
            }
        }
    }
}
