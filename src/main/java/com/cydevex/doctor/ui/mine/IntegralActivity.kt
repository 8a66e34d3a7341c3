/*
 * Shows the doctor's wallet amounts and a list of wallet entries, with links to withdrawal, bank
 * card, full history and customer service. initView wires the views and click handlers. initData
 * then subscribes to IntegralViewModel's LiveData before asking it to load the wallet and the
 * first page of entries, so the results reach observers that are already attached. The withdrawal
 * button passes the last loaded balance, which is null until the wallet request returns.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityIntegralBinding
import com.cydevex.doctor.dialog.WithdrawExplainDialog
import com.cydevex.doctor.ui.mine.adapter.WalletDetailAdapter
import com.cydevex.doctor.ui.mine.viewmodel.IntegralViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Wallet

/**
 * 积分
 */
class IntegralActivity : BaseVBActivity<ActivityIntegralBinding>() {

    private val integralViewModel by viewModels<IntegralViewModel>()

    private lateinit var walletDetailAdapter: WalletDetailAdapter

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        mBinding.tvTitleBar.setRightText("联系客服")
        // Opens the dialer with a fixed number already filled in; ACTION_DIAL does not place the
        // call itself, so no call permission is needed.
        mBinding.tvTitleBar.rightTextView.onClick {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL;
            intent.data = Uri.parse("tel:13800000000");
            startActivity(intent);
        }

        walletDetailAdapter = WalletDetailAdapter()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@IntegralActivity)
            // Adds 10 dp above and below each item, converted to pixels for the current screen
            // density.
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(top = 10.dpToPx(), bottom = 10.dpToPx())
                setLastBottom(true)
            })
            adapter = walletDetailAdapter
        }

        // Looks up the tapped entry by its adapter position and opens its detail screen.
        walletDetailAdapter.setOnItemClickListener { _, position ->
            val walletDetail= walletDetailAdapter.getItem(position)
            IncomeDetailsActivity.start(this, walletDetail)
        }

        mBinding.tvExplain.onClick {
            // This only requests the explanation; the dialog is shown later by the explain
            // observer in initData.
            integralViewModel.getWithdrawExplain()
        }

        mBinding.tvMore.onClick {
            WalletDetailActivity.start(this)
        }

        mBinding.tvWithdrawal.onClick {
            // Passes the latest cached balance, or null if the wallet has not loaded yet.
            WithdrawActivity.start(this, integralViewModel.getWalletLiveData().value?.balanceMoney)
        }

        mBinding.tvBankCard.onClick {
            BankCardActivity.start(this)
        }
    }

    override fun initData() {
        integralViewModel.getWalletLiveData().observe(this) {
            it?.let {
                setWalletData(it)
            }
        }

        integralViewModel.getWalletListLiveData().observe(this) {
            // The empty view shows for both a null list and an empty list, and the list is still
            // handed to the adapter either way.
            mBinding.emptyView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            walletDetailAdapter.setData(it)
        }

        integralViewModel.getExplainLiveData().observe(this) {
            it?.let {
                WithdrawExplainDialog.Builder(this, it).create().show()
            }
        }

        integralViewModel.getDoctorWallet()
        // Requests page 1 of the entry list.
        integralViewModel.getDoctorWalletDetail(1)
    }

    private fun setWalletData(wallet: Wallet) {
        // Each amount is formatted to two decimals, so 12.5 becomes "12.50"; String.format uses
        // the default locale, so the decimal separator can differ by device.
        mBinding.tvBalanceMoney.text = String.format("%.2f", wallet.balanceMoney)
        mBinding.tvFreezeMoney.text = String.format("%.2f", wallet.freezeMoney)
        mBinding.tvAuditMoney.text = String.format("%.2f", wallet.auditMoney)
    }

    companion object {

        /**
         * No extras are needed because the screen loads its own data in initData.
         */
        fun start(context: Context) {
            val intent = Intent(context, IntegralActivity::class.java)
            context.startActivity(intent)
        }
    }

}
