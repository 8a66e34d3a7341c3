/*
 * Provides the capture screen that the scan launcher opens, driving the camera and decoding
 * through a CaptureManager bound to the custom barcode view. initView builds the manager from the
 * launching intent and starts decoding. The lifecycle overrides pass pause, resume, destroy and
 * state saving on to the manager, so the camera follows the activity.
 */
package com.cydevex.doctor.ui.mine

import android.os.Bundle
import android.view.KeyEvent
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityQrCodeScanBinding
import com.cydevex.framework.ext.margin
import com.cydevex.framework.ext.onClick
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class QRCodeScanActivity : BaseVBActivity<ActivityQrCodeScanBinding>(),
    DecoratedBarcodeView.TorchListener {

    private lateinit var captureManager: CaptureManager

    override fun initView(savedInstanceState: Bundle?) {

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        captureManager = CaptureManager(this, mBinding.dbvCustom)
        // Reads the scan options carried by the intent, so it must run before decoding starts.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()

        mBinding.dbvCustom.setTorchListener(this)
        // The status bar is transparent, so the back button is pushed down by the status bar's
        // height.
        mBinding.ivBack.margin(top = BarUtils.getStatusBarHeight())
        mBinding.ivBack.onClick {
            finish()
        }
        mBinding.llVerifRecord.onClick {
            VerifRecordActivity.start(this)
        }
        mBinding.llVerifCode.onClick {
            // An empty code leaves the input field blank.
            QRCodeInputActivity.start(this, "")
            finish()
        }
    }

    override fun initData() {

    }

    override fun intListener() {
    }

    override fun onTorchOn() {
    }

    override fun onTorchOff() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view gets each key first; keys it does not handle fall through to the
        // default handling.
        return mBinding.dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }
}
