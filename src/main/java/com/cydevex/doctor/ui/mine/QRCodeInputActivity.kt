/*
 * Collects a redemption code from the launching extra, a barcode scan or typing, and forwards it
 * to QRCodeGoodActivity once it is one to twelve digits. Scanning goes through barcodeLauncher,
 * which runs QRCodeScanActivity and writes any result into the same text field that the Next
 * button reads.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityQrCodeInputBinding
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LogUtil
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

class QRCodeInputActivity : BaseVBActivity<ActivityQrCodeInputBinding>() {

    companion object {

        fun start(context: Context, code: String?) {
            val intent = Intent(context, QRCodeInputActivity::class.java)
            intent.putExtra("verif_code", code)
            context.startActivity(intent)
        }
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val barcodeLauncher = registerForActivityResult<ScanOptions, ScanIntentResult>(
        ScanContract()
    ) { result: ScanIntentResult ->
        LogUtil.d("scan result:${result.contents}")
        // A scan with no contents, such as a cancelled one, leaves the field as it was.
        if (result.contents != null) {
            mBinding.edtCode.setText(result.contents)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val code = intent.getStringExtra("verif_code")
        if (!code.isNullOrEmpty()) {
            mBinding.edtCode.setText(code)
        }

        mBinding.tvScan.onClick {
            val options = ScanOptions()
            // Only one-dimensional barcode formats are decoded.
            options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES)
            options.setPrompt("")
            options.setCameraId(0) // Use a specific camera of the device
            options.setBeepEnabled(false)
            options.setBarcodeImageEnabled(true)
            options.setOrientationLocked(true)
            options.setCaptureActivity(QRCodeScanActivity::class.java)
            barcodeLauncher.launch(options)
        }
        mBinding.tvNext.onClick {
            val scanCode = mBinding.edtCode.text.toString().trim()
            // The whole trimmed text must be digits: " 123456" passes as "123456", while
            // "1234567890123" (13 digits) or "12a4" shows the toast instead.
            if (scanCode.isNotEmpty() && scanCode.matches(Regex("\\d{1,12}"))) {
                QRCodeGoodActivity.start(this, scanCode)
            } else {
                showToast("请输入正确核销码")
            }
        }
        mBinding.llRecord.onClick {
            VerifRecordActivity.start(this)
        }
    }

    override fun intListener() {
    }
}
