/*
 * A centered dialog shows a user's transfer QR code alongside their name, position, department and
 * channel name. A tap on the QR image saves it to the photo album. Saving renders the view to a
 * bitmap and rejects an unusable one. It then requests storage and media-image permissions through
 * XXPermissionUtils and, once granted, renders the view again and writes it as a JPEG at quality
 * 90. Null text fields fall back to empty strings, and the image is loaded only when qrcode is
 * non-null.
 */
package com.cydevex.doctor.dialog

import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.cydevex.doctor.databinding.DialogMyTransferCodeBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.toBitmap
import com.cydevex.framework.glide.setUrl
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

class MyTransferQrcodeDialog {

    class Builder(
        activity: FragmentActivity,
        val qrcode: String?,
        val user: User?
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogMyTransferCodeBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)

            mBinding.ivCancel.onClick {
                dismiss()
            }

            if (qrcode != null)
                mBinding.ivQrCode.setUrl(qrcode)
            mBinding.tvName.text = user?.name ?: ""
            // The separator is always present, so a null positionName with departmentName "X"
            // shows " | X".
            mBinding.tvDepartment.text = (user?.positionName ?: "") + " | " + (user?.departmentName ?: "")
            mBinding.tvHospitalName.text = user?.channelName ?: ""

            mBinding.ivQrCode.onClick {
                // it is the clicked QR image view, so the saved picture is that view's rendered
                // content.
                saveQrCode(it)
            }
        }

        private fun saveQrCode(view: View) {
            // This first render only checks that a usable bitmap can be produced before any
            // permission prompt is shown.
            val bitmap = view.toBitmap()
            if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
                showToast("生成图片失败，请重试")
                return
            }

            val xxPermissions = ArrayList<IPermission>()
            // Both permissions go into one request, so the grant callback runs once for the pair.
            xxPermissions.add(PermissionLists.getWriteExternalStoragePermission())
            xxPermissions.add(PermissionLists.getReadMediaImagesPermission())
            XXPermissionUtils.requestPermission(activity, xxPermissions, {
                // The view is rendered again after the grant, so the saved image reflects the view
                // at that moment; a null or missing file ends silently without the success toast.
                val file = ImageUtils.save2Album(view.toBitmap(), Bitmap.CompressFormat.JPEG, 90)
                if (file == null || !file.exists()) return@requestPermission
                showToast("二维码保存成功")
            }, { never ->
                if (!never) {
                    showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
                } else {
                    showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
                }
            })
        }
    }
}
