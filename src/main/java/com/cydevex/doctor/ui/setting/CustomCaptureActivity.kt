/*
 * Runs a barcode scanner screen that wraps a DecoratedBarcodeView in a CaptureManager, decodes
 * codes continuously, and logs and toasts each decoded text. initView must run first because it
 * creates captureManager, which the save-state and lifecycle overrides all forward to. A single
 * button toggles the torch. The button's label decides which torch call to make, and the
 * TorchListener callbacks rewrite that label, so the text follows the torch state.
 */
package com.cydevex.doctor.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityCustomScannerBinding
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getStrFromResource
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class CustomCaptureActivity : BaseVBActivity<ActivityCustomScannerBinding>(),
    DecoratedBarcodeView.TorchListener {

    private lateinit var captureManager: CaptureManager


    override fun initView(savedInstanceState: Bundle?) {
        // The lateinit field is assigned here; onSaveInstanceState, onResume, onPause and
        // onDestroy all dereference it.
        captureManager = CaptureManager(this, mBinding.zxingBarcodeScanner)
        // Reads scan options from the launching intent and any restored state before decoding
        // begins.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()
        mBinding.zxingBarcodeScanner.setTorchListener(this)
        //连续扫描多个二维码
        mBinding.zxingBarcodeScanner.decodeContinuous(object : BarcodeCallback {
            // Called for each decoded code. A null result is ignored; otherwise its text and raw
            // result are logged and the text is shown with showToast.
            override fun barcodeResult(result: BarcodeResult?) {
                result?.let {
                    LogUtil.d("result==${it.text}")
                    LogUtil.d("result==${it.result}")
                    showToast(it.text)
                }

            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
            }

        })

        mBinding.switchFlashlight.onClick {
            switchFlashLight()
        }

    }

    private fun switchFlashLight() {
        // The label stands in for torch state. If it reads the turn-on string, the torch is off,
        // so this turns it on, and onTorchOn then relabels the button to the turn-off string.
        if (getStrFromResource(R.string.turn_on_flashlight)
                .equals(mBinding.switchFlashlight.text)
        ) {
            mBinding.zxingBarcodeScanner.setTorchOn()
        } else {
            mBinding.zxingBarcodeScanner.setTorchOff()
        }
    }

    override fun initData() {

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    /**
     * Forwarding each lifecycle call keeps the capture manager's camera use in step with the
     * activity.
     */
    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }


    /**
     * The scanner view sees the key first; only keys it leaves unhandled reach the default
     * activity handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return mBinding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode,
            event
        )
    }



    override fun onTorchOn() {
        mBinding.switchFlashlight.text = getStrFromResource(R.string.turn_off_flashlight)
    }


    override fun onTorchOff() {
        mBinding.switchFlashlight.text = getStrFromResource(R.string.turn_on_flashlight)
    }


    companion object {

        /**
         * Starts the scanner with a bare intent, so initializeFromIntent finds no extras to apply.
         */
        fun start(context: Context) {
            val intent = Intent(context, CustomCaptureActivity::class.java)
            context.startActivity(intent)
        }
    }


}
