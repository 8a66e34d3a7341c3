/*
 * Turns runtime permissions into user-facing text. Each permission's name string is looked up in a
 * fixed table of string-resource pairs: one for the display name and one for its purpose.
 * Permissions absent from the table fall back to the unknown-permission resources. Both public
 * methods drop repeated text with distinct, so permissions sharing a resource pair appear once.
 */
package com.cydevex.framework.utils.permission

import android.Manifest
import android.content.Context
import com.cydevex.framework.R
import com.hjq.permissions.permission.base.IPermission

/**
 * @description: 权限名称转成给用户看的名字与用途说明
 */
object PermissionConverter {

    /** 权限 → (名字, 用途说明) 的字符串资源；同一组的权限（如图片与旧的存储权限）用同一个名字 */
    private val PERMISSION_STRINGS: Map<String, Pair<Int, Int>> = mapOf(
        Manifest.permission.CAMERA to
                Pair(R.string.common_permission_camera, R.string.common_permission_camera_description),
        Manifest.permission.RECORD_AUDIO to
                Pair(R.string.common_permission_microphone, R.string.common_permission_microphone_description),
        Manifest.permission.ACCESS_FINE_LOCATION to
                Pair(R.string.common_permission_location, R.string.common_permission_location_description),
        Manifest.permission.ACCESS_COARSE_LOCATION to
                Pair(R.string.common_permission_location, R.string.common_permission_location_description),
        "android.permission.READ_MEDIA_IMAGES" to
                Pair(R.string.common_permission_image_and_video, R.string.common_permission_image_and_video_description),
        "android.permission.READ_MEDIA_VIDEO" to
                Pair(R.string.common_permission_image_and_video, R.string.common_permission_image_and_video_description),
        Manifest.permission.READ_EXTERNAL_STORAGE to
                Pair(R.string.common_permission_storage, R.string.common_permission_storage_description),
        Manifest.permission.WRITE_EXTERNAL_STORAGE to
                Pair(R.string.common_permission_storage, R.string.common_permission_storage_description),
        "android.permission.POST_NOTIFICATIONS" to
                Pair(R.string.common_permission_post_notifications, R.string.common_permission_post_notifications_description),
        Manifest.permission.CALL_PHONE to
                Pair(R.string.common_permission_phone, R.string.common_permission_phone_description),
        Manifest.permission.READ_PHONE_STATE to
                Pair(R.string.common_permission_phone, R.string.common_permission_phone_description)
    )

    /**
     * 权限的名字，不认识的权限为"未知权限"，去重后用顿号等分隔符连起来
     */
    fun getNickNamesByPermissions(context: Context, permissions: List<IPermission>): String =
        permissions.map { getNickName(context, it) }
            .distinct()
            .joinToString(context.getString(R.string.common_permission_comma))

    /**
     * 每组权限一行："名字：用途说明"
     */
    fun getDescriptionsByPermissions(context: Context, permissions: List<IPermission>): String =
        permissions.map { permission ->
            val strings = PERMISSION_STRINGS[permission.permissionName]
            // The lookup uses the permission's name string. A permission missing from the table
            // gets the unknown name and description, so several unknown permissions collapse into
            // a single line.
            val name = context.getString(strings?.first ?: R.string.common_permission_unknown)
            val description = context.getString(strings?.second ?: R.string.common_permission_unknown_description)
            // distinct works on the whole composed line, so fine and coarse location, which share
            // both resources, yield one line, while camera and microphone yield two.
            name + context.getString(R.string.common_permission_colon) + description
        }.distinct().joinToString("\n")

    /**
     * Uses the same lookup as the description method but returns only the name. For camera, fine
     * location and coarse location the names are camera, location, location; distinct leaves two,
     * joined by the separator resource. An empty list gives an empty string.
     */
    private fun getNickName(context: Context, permission: IPermission): String =
        context.getString(PERMISSION_STRINGS[permission.permissionName]?.first ?: R.string.common_permission_unknown)
}
