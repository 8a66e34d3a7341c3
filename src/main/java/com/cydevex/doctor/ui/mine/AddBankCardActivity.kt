/*
 * Screen for entering a new bank card. Tapping save reads five text fields, stops with a toast at
 * the first empty one, and otherwise hands an AddBankCard to IntegralViewModel. initData observes
 * the add-card result, and a true value sets RESULT_OK on the launching intent and closes the
 * screen. start uses plain startActivity, which delivers no result back to the caller.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityAddBankcardBinding
import com.cydevex.doctor.ui.mine.viewmodel.IntegralViewModel
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.AddBankCard

class AddBankCardActivity : BaseVBActivity<ActivityAddBankcardBinding>() {

    companion object{
       fun start(context: Context){
           context.startActivity(Intent(context,AddBankCardActivity::class.java))

       }
    }

    private val integralViewModel by viewModels<IntegralViewModel>()
    /**
     * These are filled again from the inputs on every save tap and checked in declaration order.
     */
    private lateinit var cardholderName: String
    private lateinit var bankCardNumber: String
    private lateinit var bankName: String
    private lateinit var openingBranch: String
    private lateinit var mobile: String

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvSave.onClick {
            setBankCardInfo()
        }
    }

    override fun initData() {
        integralViewModel.getAddCardLiveData().observe(
            this,
            Observer {
                // A false or null result is ignored, so this screen shows nothing extra when the
                // add fails.
                if (it == true) {
                    showToast("添加成功")
                    // This returns the same intent that started the activity, with no data added.
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }
        )
    }
    private fun setBankCardInfo() {
        // The values are trimmed, so a field holding only spaces counts as empty and fails the
        // check below.
        mBinding.edtUserName.text?.let { cardholderName = it.toString().trim() }
        mBinding.edtCardNumber.text?.let { bankCardNumber = it.toString().trim() }
        mBinding.edtOpeningBank.text?.let { bankName = it.toString().trim() }
        mBinding.edtSubBank.text?.let { openingBranch = it.toString().trim() }
        mBinding.edtPhone.text?.let { mobile = it.toString().trim() }
        // The checks return at the first empty field, so each tap shows at most one toast.
        if (cardholderName.isEmpty()){
            showToast("请输入持卡人姓名")
            return
        }
        if (bankCardNumber.isEmpty()){
            showToast("请输入银行卡号")
            return
        }
        if (bankName.isEmpty()){
            showToast("请输入开户行")
            return
        }
        if (openingBranch.isEmpty()){
            showToast("请输入开户支行")
            return
        }
        if (mobile.isEmpty()){
            showToast("请输入手机号码")
            return
        }
        // The arguments are positional and must follow AddBankCard's parameter order.
        val addBankCard = AddBankCard(
            cardholderName,bankCardNumber,bankName,openingBranch,mobile
        )
        integralViewModel.addBankCard(addBankCard)
    }

}
