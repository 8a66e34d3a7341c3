/*
 * Shows what the requested permissions are for in a popup across the top of the activity while the
 * system permission dialog is up, and removes it when the request ends. onRequestPermissionStart
 * builds the popup and posts its display, and onRequestPermissionEnd dismisses it. The single
 * popupWindow field links the two, so each new start first clears any popup left from an earlier
 * request.
 */
package com.cydevex.framework.utils.permission

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.cydevex.framework.databinding.PermissionDescriptionPopupBinding
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.permission.base.IPermission

/**
 * @description: 系统权限弹窗出现时，在屏幕顶部同时显示本次申请权限的用途说明，系统弹窗有结果后收起
 */
class PermissionDescription : OnPermissionDescription {

    private var popupWindow: PopupWindow? = null

    override fun onRequestPermissionStart(activity: Activity, requestList: List<IPermission>) {
        if (activity.isFinishing || activity.isDestroyed) return
        val decorView = activity.window?.decorView ?: return
        val binding = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
        binding.tvPermissionDescriptionMessage.text =
            PermissionConverter.getDescriptionsByPermissions(activity, requestList)
        dismiss()
        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Focus and touch stay off, so touches pass through the popup and it never takes input.
        popup.isFocusable = false
        popup.isTouchable = false
        popup.isOutsideTouchable = false
        popupWindow = popup
        // 界面还没有显示出来时等它附着到窗口后再弹出
        decorView.post {
            // Skipped when a later start or an end has replaced or cleared popupWindow before this
            // ran, or the window has no token.
            if (popupWindow === popup && !activity.isFinishing && decorView.windowToken != null) {
                popup.showAtLocation(decorView, Gravity.TOP, 0, 0)
            }
        }
    }

    override fun onRequestPermissionEnd(activity: Activity, requestList: List<IPermission>) {
        dismiss()
    }

    private fun dismiss() {
        popupWindow?.let {
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (ignored: Exception) {
                }
            }
        }
        popupWindow = null
    }
}
