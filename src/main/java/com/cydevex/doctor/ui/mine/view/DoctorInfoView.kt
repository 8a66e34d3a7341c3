/*
 * Displays a doctor's name, avatar, position, department and audit label in an inflated layout,
 * and also stores meeting and CA values from the same User in UserInfoManager. The type given to
 * the constructor decides which action button is shown, and each button opens its own screen.
 * setDoctorInfo fills the card, or clears it and shows a default avatar when it gets null. A
 * launcher that first checks for an installed package and a centered black toast helper are also
 * defined here.
 */
package com.cydevex.doctor.ui.mine.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cydevex.doctor.databinding.ViewDoctorInfoBinding
import com.cydevex.doctor.ui.mine.EditingInformationActivity
import com.cydevex.doctor.ui.mine.QRCodeActivity
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.User

class DoctorInfoView @JvmOverloads constructor(
    context: Context,
    private val type: Int? = null
) : LinearLayout(context) {

    /**
     * The layout is inflated on first use and attached to this view; the init block reads it
     * first, so the layout exists once construction ends.
     */
    private val binding by lazy {
        ViewDoctorInfoBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        // Only type 1 shows the bind-patient button; null or any other type shows the edit-profile
        // arrow instead, so exactly one of the two is visible.
        binding.bindPatient.isVisible = type == 1
        binding.mineNext.isVisible = type != 1
        binding.mineNext.onClick {
            // 跳转编辑资料界面
            EditingInformationActivity.start(context)
        }
        binding.bindPatient.onClick {
            // 跳转绑定患者界面
            QRCodeActivity.start(context)
        }
    }

    fun setDoctorInfo(user: User?) {
        // Null clears the card but skips the UserInfoManager writes, so earlier saved values stay
        // in place.
        if (user == null) {
            clearDoctorInfo()
            return
        }

        binding.run {
            doctorName.text = user.getNameString()
            val s = user.avatar
            // A null or empty avatar falls back to getDoctorAvatar.
            if (TextUtils.isEmpty(s)) {
                ivHead.setUrlCircle(user.getDoctorAvatar)
            } else {
                ivHead.setUrlCircle(s)
            }
            positionName.text = user.getPositionNameString()
            departmentName.text = user.getDepartmentNameString()
            authentication.text = AuditStatus.fromCode(user.auditStatus).displayText
        }
        // These writes run for every non-null user; a null wyyxUser passes null for both meeting
        // values.
        UserInfoManager.saveMeetingUUID(user.wyyxUser?.userUuid)
        UserInfoManager.saveCA(user.signFile)
        UserInfoManager.saveMeetingToken(user.wyyxUser?.userToken)
    }

    private fun clearDoctorInfo() {
        binding.run {
            doctorName.text = ""
            positionName.text = ""
            departmentName.text = ""
            authentication.text = ""
            // 设置默认头像
            ivHead.setUrlCircle("https://assets.example:20051/hlyyImg/gy-bucket/d0d2f804a0ad84a57b71bff8fb1b896bda32eb02bc1b94323bf6a1cd7bc3704d.png")
        }
    }
    private fun openMiniProgram() {
        // Shows a toast and stops if the package is not installed, because the deep link below
        // needs that package to open.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showToast("请先安装微信")
            return
        }

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data =
                "weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pages/index/index&query=channelCode=0102006&tuling=13&env_version=release".toUri()
        }

        ActivityUtils.startActivity(intent)
    }

    // 显示Toast
    fun showToast(msg: String) {
        // An empty message shows no toast.
        if (msg.isEmpty()) return
        ToastUtils.make()
            .setBgColor(Color.parseColor("#000000"))
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(false)
            .show(msg)
    }
}
