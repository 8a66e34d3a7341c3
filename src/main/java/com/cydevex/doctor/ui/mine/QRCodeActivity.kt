/*
 * Shows the signed-in user's profile card with a home-page QR code, and lets the user save a
 * snapshot of the card to the photo album or send it as an image to a WeChat chat. initView
 * registers the WeChat API and, when a cached user exists, fills the name, avatar and hospital
 * fields and asks MineViewModel for the QR code. initData observes codeLiveData and loads the
 * returned image URL into the code view. Both buttons render the card container at 0.8 scale into
 * a bitmap before handing it to the save or share path. Sharing relies on initView having set the
 * lateinit api first.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityQrCodeBinding
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.utils.ImageUtil
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrl
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.ViewUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileOutputStream

class QRCodeActivity : BaseVBActivity<ActivityQrCodeBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QRCodeActivity::class.java))
        }
    }

    /**
     * Edge length in pixels of the square share thumbnail, so the thumbnail is always 150x150
     * whatever the card's shape.
     */
    private val SIZE = 150
    private lateinit var api: IWXAPI
    private val mineViewModel: MineViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        // With no cached user, no fields are filled and no QR code is requested, so the code image
        // stays empty.
        UserInfoManager.getUserInfo()?.let {
            setUserInfo(it)
            mineViewModel.getHomePageQRCode(it.id, "release")
        }
    }

    override fun intListener() {
        mBinding.tvSave.onClick {
            //保存的时候缩小一点
            val bitmap = ViewUtils.getDownscaledBitmapForView(mBinding.clyCode, 0.8f)
            // A null snapshot skips the save silently, with no toast.
            if (bitmap != null) {
                saveBitmapToAlbum(bitmap)
            }
        }
        mBinding.tvShare.onClick {
            // The install check runs before rendering, so no bitmap is made when WeChat is
            // missing; the share always targets a one-to-one chat.
            if (api.isWXAppInstalled) {
                val bitmap = ViewUtils.getDownscaledBitmapForView(mBinding.clyCode, 0.8f)
                if (bitmap != null) {
                    sharePicture(bitmap, SendMessageToWX.Req.WXSceneSession)
                }
            } else {
                showToast("你的手机上没有安装微信，请安装后再分享")
            }

        }
    }

    override fun initData() {
        mineViewModel.codeLiveData.observe(this) {
            // A null response passes a null URL to setUrl.
            mBinding.imgCode.setUrl(it?.qrCode)
        }
    }

    //设置头像
    private fun setUserInfo(user: User) {
        mBinding.doctorName.text = user.name
        if (!user.avatar.isNullOrEmpty()) {
            mBinding.ivHead.setUrlCircle(user.avatar)
        } else {
            // Without an avatar, the sex code picks a default image: 2 has its own picture, while
            // 1 and any other value share one.
            when (user.sex) {
                1 -> {
                    mBinding.ivHead.setUrlCircle(
                        "https://images.example:20051/hlyyImg/gy-bucket/d0d2f804a0ad84a57b71bff8fb1b896bda32eb02bc1b94323bf6a1cd7bc3704d.png"
                    )
                }

                2 -> {
                    mBinding.ivHead.setUrlCircle(
                        "https://images.example:20051/hlyyImg/gy-bucket/temp/8fbb5508eaa70a2c380e9022191d6beca0c61715f0ba8c04bf20fb5d8061a173.png"
                    )
                }

                else -> {
                    mBinding.ivHead.setUrlCircle(
                        "https://images.example:20051/hlyyImg/gy-bucket/d0d2f804a0ad84a57b71bff8fb1b896bda32eb02bc1b94323bf6a1cd7bc3704d.png"
                    )
                }
            }
        }
        mBinding.hospitalName.text = user.hospitalName
        mBinding.departmentName.text = user.departmentName
    }

    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // The JPEG is written to the app's external cache first, and insertImage then copies it
        // into the system media store.
        val appDir = File(externalCacheDir, "image")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // The name is IMG_ plus the current epoch milliseconds, so two saves in the same
        // millisecond would target the same file.
        val fileName: String = "IMG_" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)
        try {
            // use closes the stream even when compress throws; JPEG quality is 90 out of 100.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            MediaStore.Images.Media.insertImage(
                contentResolver,
                file.absolutePath, fileName, null
            )
            //通知系统相册刷新
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(file.path))
                )
            )
            showToast("保存成功")
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("保存失败")
        }
    }

    private fun sharePicture(bitmap: Bitmap, shareType: Int) {
        val wxImageObject = WXImageObject(bitmap)
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxImageObject
        // The thumbnail is stretched to SIZE by SIZE, so a 400x600 snapshot becomes 150x150
        // without keeping its aspect ratio.
        val thumbBitmap = Bitmap.createScaledBitmap(bitmap, SIZE, SIZE, true)
        bitmap.recycle()
        wxMediaMessage.thumbData = ImageUtil.bmpToByteArray(thumbBitmap, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("doctorImg")
        req.message = wxMediaMessage
        req.scene = shareType
        api.sendReq(req)
    }

    private fun buildTransaction(type: String): String {
        // For example, the prefix doctorImg and 1700000000000 milliseconds give
        // doctorImg1700000000000, which tags this request.
        return type + System.currentTimeMillis()
    }
}
