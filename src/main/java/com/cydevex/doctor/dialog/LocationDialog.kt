/*
 * Centered prompt for marking a home-visit care order as departed or arrived; it requires a photo
 * before the user can confirm. Photo handling is split in two: tapping the image only asks the
 * caller to upload, and setPhotoUrl is how a result gets shown and unlocks confirmation. Every
 * user action goes to OnLocationButtonCallBack with the order id and an action string.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnLocationButtonCallBack
import com.cydevex.doctor.databinding.DialogLocationBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlRound
import com.cydevex.framework.model.MedicalCareOrder

/**
 * 上门服务出发/到达提示
 */
class LocationDialog {
    class Builder(
        activity: FragmentActivity,
        private val careOrder: MedicalCareOrder,
        private val onLocationButtonCallBack: OnLocationButtonCallBack
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        private var isSkewing = false
        private val mBinding = DialogLocationBinding.inflate(LayoutInflater.from(activity))
        private var photoUrl: String? = null

        /**
         * Stores the url that the confirm check reads, reveals the delete icon and loads the image
         * with rounded corners.
         */
        fun setPhotoUrl(url: String) {
            this.photoUrl = url
            mBinding.ivLocationDel.visible()
            mBinding.ivLocation.setUrlRound(url)
        }

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            // Width is 80 percent of the screen, truncated to an int; a 1080 px screen gives 864
            // px.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)
            // The message line shows the current time in TimeUtils' default format.
            mBinding.tvDialogMessage.text = TimeUtils.millis2String(TimeUtils.getNowMills())
            // Status "3" gets the departure title and "4" the arrival title; any other status
            // keeps the layout text.
            when (careOrder.status) {
                "3" -> {//出发
                    mBinding.tvDialogMessageTitle.text = "出发提示"
                }
                "4" -> {//到达
                    mBinding.tvDialogMessageTitle.text = "到达提示"
                }
                else -> {}
            }

            // Sends action "upload" with the order id; no image is picked inside this dialog.
            mBinding.ivLocation.onClick {
                onLocationButtonCallBack.onButtonCallBack(careOrder.id, "upload", null, null)
            }

            mBinding.tvDialogMessageCancel.onClick {
                dismiss()
            }
            mBinding.tvDialogMessageConfirm.onClick {
                // For status 3 or 4 a non-empty photoUrl is required; otherwise a toast appears
                // and the dialog stays open. Other statuses confirm without a photo. The order's
                // own status is sent as the action.
                when (careOrder.status) {
                    "4","3" -> {
                        if (photoUrl.isNullOrEmpty()) {
                            showToast("请上传图片")
                            return@onClick
                        }
                    }
                }
                onLocationButtonCallBack.onButtonCallBack(careOrder.id, careOrder.status, null, null)
                dismiss()
            }
            // Clears the stored url and restores the placeholder, so confirmation is blocked
            // again, then reports "delete".
            mBinding.ivLocationDel.onClick {
                photoUrl = null
                mBinding.ivLocationDel.gone()
                mBinding.ivLocation.setImageResource(R.mipmap.icon_pic_add)
                onLocationButtonCallBack.onButtonCallBack(careOrder.id, "delete", null, null)
            }
        }
    }
}
