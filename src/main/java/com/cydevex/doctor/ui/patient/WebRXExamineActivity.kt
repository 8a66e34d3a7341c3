/*
 * Loads a prescription page in a WebView and lets a pharmacist pass or reject the prescription.
 * When openDialog is 1, a dialog for agreeing to or refusing a renewal replaces the buttons. Every
 * decision goes through PrescribeViewModel with status "1" or "-2". A true value on
 * examineLiveData or refuseLiveData shows a toast, posts refuse_rx_examine on LiveDataBus and
 * closes the screen. Back presses step back through the web history before leaving.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityRxExamineBinding
import com.cydevex.doctor.dialog.RxRejectDialog
import com.cydevex.doctor.ui.prescription.viewmodel.PrescribeViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LiveDataBus

/**
 * 处方审核：网页显示处方详情，药师审核通过 / 不通过；续方申请时打开弹窗同意 / 拒绝续方。
 * Opened from the to-be-examined list and from the home to-do list (types 2 and 6).
 */
class WebRXExamineActivity : BaseVBActivity<ActivityRxExamineBinding>() {

    companion object {
        /**
         * 审核状态：通过为待支付，不通过为审核不通过（见 PrescriptionStatus）
         */
        private const val STATUS_PASS = "1"
        private const val STATUS_UN_PASS = "-2"

        /**
         * @param openDialog 1 opens the renewal dialog (to-do type 6); 0 shows the examine buttons
         */
        fun start(context: Context, url: String, title: String, rxId: String, openDialog: Int) {
            val intent = Intent(context, WebRXExamineActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("rx_id", rxId)
            intent.putExtra("open_dialog", openDialog)
            context.startActivity(intent)
        }
    }

    private val prescribeViewModel by viewModels<PrescribeViewModel>()

    /**
     * A missing url extra becomes an empty string, which is still passed to loadUrl.
     */
    private val url by lazy { intent.getStringExtra("url") ?: "" }

    private val rxId by lazy { intent.getStringExtra("rx_id") ?: "" }

    /**
     * Defaults to 0, which keeps the examine buttons.
     */
    private val openDialog by lazy { intent.getIntExtra("open_dialog", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a title extra the title bar keeps its layout text.
        intent.getStringExtra("title")?.let { mBinding.titleBar.setMiddleText(it) }
        mBinding.webView.loadUrl(url)
        if (openDialog == 1) {
            // A renewal request is decided in the dialog, not with the examine buttons.
            mBinding.llButton.gone()
            mBinding.tvPass.gone()
            mBinding.tvUnPass.gone()
            // The dialog opens on entry while the page is still loading behind it.
            showRenewalDialog()
        }
    }

    override fun intListener() {
        mBinding.tvPass.onClick {
            // Passing sends no reason and asks for no confirmation.
            prescribeViewModel.prescriptionExamine(rxId, STATUS_PASS)
        }
        mBinding.tvUnPass.onClick {
            RxRejectDialog.Builder(this, rxId, object : OnCustomItemClick {
                override fun onItemCallBack(position: Int, value: String, label: String) {
                    // value is the prescription id and label the trimmed reason.
                    prescribeViewModel.prescriptionExamine(value, STATUS_UN_PASS, label)
                }
            }).show()
        }
    }

    override fun initData() {
        prescribeViewModel.examineLiveData.observe(this) {
            // A false or null result is ignored, so the screen stays open.
            if (it == true) {
                showToast("审核成功")
                finishWithRefresh()
            }
        }
        prescribeViewModel.refuseLiveData.observe(this) {
            if (it == true) {
                showToast("操作成功")
                finishWithRefresh()
            }
        }
    }

    private fun showRenewalDialog() {
        CommonMessageDialog.Builder(this)
            .setTitle("续方申请")
            .setMessage("是否同意该处方续方？")
            .setCancel("不同意")
            .setConfirm("同意")
            .setonCancelListener {
                // Tapping 不同意 counts as a refusal and sends the un-pass status, not just a
                // dismissal.
                prescribeViewModel.prescriptionRenewal(rxId, STATUS_UN_PASS)
                it.dismiss()
            }.setonConfirmListener {
                prescribeViewModel.prescriptionRenewal(rxId, STATUS_PASS)
                it.dismiss()
            }.create().show()
    }

    /**
     * The to-be-examined list, the examined history and the home to-do list reload on this event.
     */
    private fun finishWithRefresh() {
        // The event carries its own key as its value.
        LiveDataBus.post("refuse_rx_examine", "refuse_rx_examine")
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The page's own navigation history is unwound first, so leaving can take several presses.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
