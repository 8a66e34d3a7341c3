/*
 * Requests Android runtime permissions through XXPermissions for a FragmentActivity and reduces
 * the result to a granted callback or an optional denied callback. The single-permission and array
 * overloads only wrap their input in a list and pass it on to the list overload. That overload
 * attaches the project's interceptor and description handlers, then decides the outcome inside the
 * library's result callback.
 */
package com.cydevex.framework.utils.permission

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.cydevex.framework.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

/**
 * @description: XXPermission权限管理工具
 */
object XXPermissionUtils {

    fun requestPermission(activity: FragmentActivity, permission: IPermission, onGranted: () -> Unit, onDenied: ((Boolean)->Unit)? = null) {
        requestPermission(activity, mutableListOf(permission), onGranted, onDenied)
    }

    fun requestPermission(activity: FragmentActivity, permission: Array<IPermission>, onGranted: () -> Unit, onDenied: ((Boolean)->Unit)? = null) {
        requestPermission(activity, permission.toMutableList(), onGranted, onDenied)
    }

    fun requestPermission(activity: FragmentActivity, permissions: List<IPermission>, onGranted: () -> Unit, onDenied: ((Boolean)->Unit)? = null) {
        val permissionCallback = object : OnPermissionCallback {
            override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                // Checks the whole requested list again rather than trusting the callback's lists,
                // so onGranted runs only when every requested permission is granted; a partial
                // grant goes to onDenied.
                if (XXPermissions.isGrantedPermissions(activity, permissions)) {
                    val nickNamesByPermissions = PermissionConverter.getNickNamesByPermissions(activity, grantedList)
                    val message = activity.getString(R.string.obtain_permission_success_hint)
                    // The resource string is used as a format pattern with the granted
                    // permissions' nicknames substituted in; the result is only logged.
                    LogUtils.d(String.format(message, nickNamesByPermissions))
                    onGranted()
                } else {
                    // 是否使用了"不再询问"
                    val neverAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
                    // When onDenied is null, a denial is silently dropped; otherwise the flag is
                    // computed over deniedList only.
                    onDenied?.invoke(neverAskAgain)
                }
            }
        }
        XXPermissions.with(activity)
            .permissions(permissions)
            .interceptor(PermissionInterceptor())
            .description(PermissionDescription())
            .request(permissionCallback)
    }
}
