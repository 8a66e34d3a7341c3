/*
 * Handles the end of each permission request: it first hands the granted and denied lists to the
 * caller's callback, then tells the user about any denials. When the library reports the denied
 * permissions as do-not-ask-again and the activity is a FragmentActivity, a dialog offers to open
 * the app's system settings page. Otherwise a short toast names the denied permissions.
 */
package com.cydevex.framework.utils.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.cydevex.framework.R
import com.cydevex.framework.dialog.CommonMessageDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

/**
 * @description: 权限申请结束时先把结果交给回调，再对被拒绝的权限给出提示：
 * 还能再次申请的提示一句；选了"不再询问"的弹窗引导到应用设置页手动授权
 */
class PermissionInterceptor : OnPermissionInterceptor {

    override fun onRequestPermissionEnd(
        activity: Activity,
        skipRequest: Boolean,
        requestList: List<IPermission>,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>,
        callback: OnPermissionCallback?
    ) {
        // The callback runs before the checks below, so it is reached even when nothing was denied
        // or the activity is closing.
        callback?.onResult(grantedList, deniedList)
        if (deniedList.isEmpty() || activity.isFinishing || activity.isDestroyed) return
        val names = PermissionConverter.getNickNamesByPermissions(activity, deniedList)
        // Only a FragmentActivity gets the settings dialog; a do-not-ask-again denial in any other
        // Activity falls through to the toast.
        if (XXPermissions.isDoNotAskAgainPermissions(activity, deniedList) && activity is FragmentActivity) {
            CommonMessageDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(activity.getString(R.string.common_permission_fail_assign_hint_2, names))
                .setCancel(R.string.default_cancel)
                .setConfirm(R.string.common_permission_go_to_authorization)
                .setonCancelListener { it.dismiss() }
                .setonConfirmListener {
                    it.dismiss()
                    startAppSettings(activity)
                }
                .show()
        } else {
            ToastUtils.showShort(activity.getString(R.string.common_permission_fail_assign_hint_1, names))
        }
    }

    /** 打开本应用的系统设置页 */
    private fun startAppSettings(activity: Activity) {
        // Any failure to start the settings page is swallowed, so the confirm tap then only closes
        // the dialog.
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }
}
