/*
 * Lets the user hand-draw a CA signature, copies it into a new ARGB bitmap, writes it as a PNG in
 * the external cache and uploads it through MineViewModel. Save starts the write and the upload
 * and shows a loading indicator. The result comes back through updateLiveData: a non-null value is
 * stored with UserInfoManager and the screen closes. Loading is dismissed on every emission,
 * including null.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityCaSignatureBinding
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.UserInfoManager
import java.io.File
import java.io.FileOutputStream

class CaSignatureActivity : BaseVBActivity<ActivityCaSignatureBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CaSignatureActivity::class.java))
        }
    }

    private val mineViewModel by viewModels<MineViewModel>()

    private var bitmap: Bitmap? = null

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mineViewModel.updateLiveData.observe(this) {
            if (it != null) {
                UserInfoManager.saveCA(it)
                showToast("CA签名上传成功")
                finish()
            }
            dismissLoading()
        }
    }

    override fun intListener() {
        mBinding.btnUndo.onClick {
            mBinding.llSignPanel.undo()
        }
        mBinding.btnSave.onClick {
            // A null bitmap takes the toast branch, so nothing is written or uploaded.
            bitmap = mBinding.llSignPanel.getBitmap()
            if (bitmap != null) {
                saveBitmapToAlbum(bitmap!!)
            } else {
                showToast("请手写签名后再保存")
            }
        }
        // The title bar's right text redoes the last undone stroke, pairing with btnUndo.
        mBinding.tvTitleBar.getRightTextView().onClick {
            mBinding.llSignPanel.redo()
        }
    }

    /**
     * 将签名图片保存到缓存目录并上传
     * @param source 需要保存的Bitmap
     */
    private fun saveBitmapToAlbum(source: Bitmap) {
        // Same size as the source but always ARGB_8888, so the PNG keeps an alpha channel whatever
        // the source's config.
        val target = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        //先画一个透明背景
        val paint = Paint()
        paint.color = Color.TRANSPARENT
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        //再画入Bitmap
        canvas.drawBitmap(source, 0f, 0f, null)
        val file = File(externalCacheDir, "image")
        if (!file.exists()) {
            file.mkdir()
        }
        // A fixed name, so each save overwrites the previous signature file.
        val imagePath = File(file, "IMG_CA.png")
        try {
            FileOutputStream(imagePath).use { fos ->
                target.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
            }
            // Loading starts only after the PNG is written. A write exception goes to the catch
            // block, which shows a toast with no loading indicator up.
            showLoading()
            mineViewModel.uploadCA(imagePath)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("签名保存失败，请重试")
        }
    }
}
