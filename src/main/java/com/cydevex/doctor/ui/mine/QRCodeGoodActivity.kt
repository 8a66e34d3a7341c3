/*
 * Shows one order looked up by a redemption code and lets the user redeem it. start puts the code
 * into the "verif_code" extra, and initView reads it back and asks MineViewModel for the order. It
 * then observes two LiveData streams: the order info fills the views or closes the screen when
 * null, and the redemption result opens a follow-up dialog. The redeem button in intListener works
 * only once order info has arrived, because it redeems by the loaded order's id rather than by the
 * code.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityQrCodeGoodBinding
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.framework.R
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.getStrFromResource

class QRCodeGoodActivity : BaseVBActivity<ActivityQrCodeGoodBinding>() {


    private val mineViewModel by viewModels<MineViewModel>()

    companion object {

        fun start(context: Context, code: String?) {
            val intent = Intent(context, QRCodeGoodActivity::class.java)
            intent.putExtra("verif_code", code)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val code = intent.getStringExtra("verif_code")
        // With a null or empty code no lookup is made and no loading indicator is shown.
        if (!code.isNullOrEmpty()) {
            showLoading()
            mineViewModel.getVerifGoodByCode(code)
        }
        mineViewModel.verifCodeOrderInfoLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                // Only the first product line of the order is displayed.
                val order = it.orderProductList[0]
                mBinding.tvCode.text = "核销码：${code}"
                mBinding.tvGoodName.text = order.productName
                // Prices are integers divided by 100 and shown with two decimals, so 1999 becomes
                // 19.99; the total below is formatted the same way.
                mBinding.tvPriceName.text = "￥${String.format("%.2f", order.price / 100.0f)}"
                mBinding.tvGoodNum.text = order.num.toString()
                mBinding.tvOrderTime.text = TimeUtils.millis2String(it.createTime, "yyyy.MM.dd HH:mm")
                mBinding.tvGoodMoney.text = "￥${String.format("%.2f", it.payPrice / 100.0f)}"
                mBinding.tvOrderNo.text = it.id
                mBinding.tvOrderPhone.text = it.address.mobile
                mBinding.tvRemark.text = it.remark
            } else {
                // A null lookup result closes the screen.
                finish()
            }
        }
        mineViewModel.verifOrderResultLiveData.observe(this) {
            dismissLoading()
            // A failed redemption has shown its error; 核销成功 is for a redeemed order only.
            if (!it) return@observe
            CommonMessageDialog.Builder(this)
                .setTitle(getStrFromResource(R.string.dialog_tips_title))
                .setMessage("核销成功")
                .setConfirm("继续核销")
                .setCancel("验券记录")
                .setonCancelListener { dialog ->
                    dialog?.dismiss()
                    // This screen finishes before the record screen opens, so going back from the
                    // records skips it.
                    finish()
                    VerifRecordActivity.start(this@QRCodeGoodActivity)
                }.setonConfirmListener { dialog ->
                    dialog?.dismiss()
                    // Continuing returns to whichever screen started this one.
                    finish()
                }.create().show()
        }
    }

    override fun intListener() {
        mBinding.tvVerifCode.onClick {
            CommonMessageDialog.Builder(this)
                .setTitle("核销提醒")
                .setMessage("确认核销验券？")
                .setConfirm(getStrFromResource(R.string.default_confirm))
                .setCancel(getString(R.string.default_cancel))
                .setonCancelListener { dialog ->
                    dialog?.dismiss()
                }.setonConfirmListener { dialog ->
                    mineViewModel.verifCodeOrderInfoLiveData.value?.let {
                        showLoading()
                        mineViewModel.verifOrderById(it.id)
                    }
                    dialog?.dismiss()
                }.create().show()

        }
    }
}
