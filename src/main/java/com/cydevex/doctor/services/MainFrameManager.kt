/*
 * Process-wide singleton that asks the user, once per stored flag, to open the app's system
 * settings and grant overlay and background-popup permissions. checkFloatWindowPermission reads a
 * stored boolean, clears it, builds a message dialog whose text depends on a BrandUtils brand
 * check, and shows it only while the activity is alive. Confirming calls goToAppInfoPage, and both
 * buttons dismiss the dialog.
 */
package com.cydevex.doctor.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.utils.BrandUtils
import com.cydevex.framework.utils.SpMMKVUtils
import kotlin.LazyThreadSafetyMode

class MainFrameManager private constructor() {

    companion object {
        /**
         * Created on first access under a lock, so concurrent callers get one instance.
         */
        val instance: MainFrameManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MainFrameManager()
        }
    }

    /**
     * 检查悬浮窗权限
     */
    fun checkFloatWindowPermission(activity: FragmentActivity?){
        activity?.let { act ->
            if (SpMMKVUtils.getBoolean("float_window", true)) {
                // 只弹一次
                SpMMKVUtils.put("float_window", false)
                val builder = CommonMessageDialog.Builder(act)
                    .setCancelable_2(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("后台弹出权限未获取")
                    .setConfirm("去开启")
                if (BrandUtils.isBrandVivo()) {
                    builder.setMessage("你的手机没有授权国医健康获得悬浮窗、后台弹窗权限，音视频通话后台不能正常唤起使用")
                } else {
                    builder.setMessage("你的手机没有授权国医健康获得悬浮窗、后台弹窗、锁屏显示权限，音视频通话后台不能正常唤起使用")
                }
                builder
                    .setonConfirmListener(onConfirm = {
                        // 权限设置
                        goToAppInfoPage(act)
                        it?.dismiss()
                    }).setonCancelListener(onCancel = {
                        it?.dismiss()
                    })
                    .create()
                // Activity 已销毁，不显示 Dialog
                if (!act.isFinishing && !act.isDestroyed) {
                    builder.create().show()
                }
            }
        }


    }
    /**
     * 跳转系统设置页面
     */
    private fun goToAppInfoPage(context: Context) {
        val uri = Uri.fromParts("package", context.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // CLEAR_TASK only takes effect together with NEW_TASK; the settings screen opens in its
        // own task, clearing any task it would join.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
