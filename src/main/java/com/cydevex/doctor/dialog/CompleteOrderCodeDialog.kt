/*
 * Shows a centered dialog with a QR code built from the given text and a cancel button that closes
 * it. The Builder inflates its layout, sets the dialog's size and behavior, encodes the text with
 * ZXing into a bitmap and sets it as the image's background.
 */
package com.cydevex.doctor.dialog

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.databinding.DialogConsumableCodeBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

class CompleteOrderCodeDialog{
    /**
     * When wxCode is null, no QR image is set and the layout's default background stays.
     */
    class Builder(activity: FragmentActivity, private var wxCode:String?) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogConsumableCodeBinding.inflate(LayoutInflater.from(activity))

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so mBinding
         * already exists when initView runs here.
         */
        init {
            initView()
        }
        private fun initView() {
            setContentView(mBinding.root)
            // The width is 80% of the screen, truncated to an integer, so a 1080 px screen gives
            // an 864 px dialog.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)
            // Because the dialog is not cancelable, it is closed through the cancel text or
            // dismissDialog.
            setCancelable(false)

            wxCode?.let {
                mBinding.imgWxCode.background = BitmapDrawable(encodeAsBitmap(it))
            }

            mBinding.tvCancel.onClick {
                dismiss()
            }
        }

        // Renders the text as a 400x400 QR code; returns null if encoding fails
        private fun encodeAsBitmap(str: String): Bitmap? {
            val writer = MultiFormatWriter()
            try {
                val bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, 400, 400)
                val barcodeEncoder = BarcodeEncoder()
                return barcodeEncoder.createBitmap(bitMatrix)
            } catch (e: WriterException) {
                e.printStackTrace()
            }catch (e: IllegalArgumentException){
                return null
            }
            return null
        }

        /**
         * Lets code holding the builder close the dialog.
         */
        fun dismissDialog(){
            dismiss()
        }

    }
}
