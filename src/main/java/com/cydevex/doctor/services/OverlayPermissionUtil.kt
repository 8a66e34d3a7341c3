/*
 * Helpers for checking and opening the overlay permission and manufacturer-specific
 * background-popup permission screens. Overlay checks use the standard Settings API.
 * Background-popup checks and jumps choose a per-brand branch by matching the uppercased
 * Build.MANUFACTURER against four names, and every other brand is treated as granted and sent to
 * the app-details screen. Three brand checks read a Settings.Secure integer and count only 1 as
 * granted; the fourth always reports granted.
 */
package com.cydevex.doctor.services

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object OverlayPermissionUtil {

    /**
     * 检查基本悬浮窗权限
     */
    fun hasOverlayPermission(context: Context): Boolean =
        Settings.canDrawOverlays(context)

    /**
     * 请求基本悬浮窗权限
     */
    fun requestOverlayPermission(activity: Activity, requestCode: Int = 1001) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            .setData(Uri.parse("package:${activity.packageName}"))
        // The outcome comes back through the activity's onActivityResult with requestCode, 1001
        // unless given; the package: URI opens the screen for this app.
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 检查后台弹窗权限
     */
    fun hasBackgroundPopupPermission(context: Context): Boolean =
        when (getManufacturer()) {
            "XIAOMI" -> xiaomiHasBackgroundPopup(context)
            "OPPO" -> oppoHasBackgroundPopup(context)
            "VIVO" -> vivoHasBackgroundPopup(context)
            "HUAWEI" -> huaweiHasBackgroundPopup(context)
            else -> true // 其他品牌默认返回 true
        }

    /**
     * 跳转后台弹窗权限设置页面
     */
    fun jumpToBackgroundPopupSetting(context: Context) {
        val intent = when (getManufacturer()) {
            "XIAOMI" -> xiaomiBackgroundPopupIntent(context)
            "OPPO" -> oppoBackgroundPopupIntent(context)
            "VIVO" -> vivoBackgroundPopupIntent(context)
            "HUAWEI" -> huaweiBackgroundPopupIntent()
            else -> getAppDetailSettingIntent(context)
        }
        // A brand screen may not exist on a given device; any launch failure falls back to the
        // app-details page, and a failure there is not caught.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(getAppDetailSettingIntent(context))
        }
    }

    // ===== 私有工具方法 =====
    private fun getManufacturer(): String = Build.MANUFACTURER.uppercase()

    private fun getAppDetailSettingIntent(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:${context.packageName}"))

    // ===== 小米 =====
    private fun xiaomiHasBackgroundPopup(context: Context): Boolean =
        try {
            // A missing setting makes getInt throw; the catch turns that, or any other failure,
            // into false.
            Settings.Secure.getInt(context.contentResolver, "miui_app_background_popup_permission") == 1
        } catch (_: Exception) { false }

    private fun xiaomiBackgroundPopupIntent(context: Context) =
        Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            // setClassName fixes the exact component in the security app, so the action string
            // alone does not choose the target.
            setClassName("com.miui.securitycenter", "com.miui.securitycenter.permission.AppPermissionsEditor")
            putExtra("extra_pkgname", context.packageName)
        }

    // ===== OPPO =====
    private fun oppoHasBackgroundPopup(context: Context): Boolean =
        try {
            Settings.Secure.getInt(context.contentResolver, "oppo_background_popup_permission") == 1
        } catch (_: Exception) { false }

    private fun oppoBackgroundPopupIntent(context: Context) =
        Intent().apply {
            component = ComponentName(
                "com.coloros.securitycenter",
                "com.coloros.securitycenter.permission.floatwindow.FloatWindowListActivity"
            )
            putExtra("packageName", context.packageName)
        }

    // ===== Vivo =====
    private fun vivoHasBackgroundPopup(context: Context): Boolean =
        try {
            Settings.Secure.getInt(context.contentResolver, "vivo_background_popup_permission") == 1
        } catch (_: Exception) { false }

    private fun vivoBackgroundPopupIntent(context: Context) =
        Intent().apply {
            component = ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
            )
            putExtra("packagename", context.packageName)
        }

    // ===== 华为 =====
    private fun huaweiHasBackgroundPopup(context: Context): Boolean =
        true

    /**
     * Unlike the other brand intents this one takes no context; its extra carries the system
     * manager's package name rather than this app's.
     */
    private fun huaweiBackgroundPopupIntent() =
        Intent().apply {
            component = ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.StartupMgrActivity"
            )
            putExtra("package", "com.huawei.systemmanager")
        }
}
