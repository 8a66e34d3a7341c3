// Stand-in for XXPermissions (com.hjq.permissions, 2.x API): one permission of the request.
package com.hjq.permissions.permission.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public interface IPermission {

    /** The permission's name, e.g. android.permission.CAMERA (a newer name also on older systems). */
    @NonNull
    String getPermissionName();

    /** The Android permission that is checked and requested on this device for {@link #getPermissionName()}. */
    @NonNull
    default String getRequestName(@NonNull Context context) {
        return getPermissionName();
    }

    default boolean isGrantedPermission(@NonNull Context context) {
        return ContextCompat.checkSelfPermission(context, getRequestName(context)) == PackageManager.PERMISSION_GRANTED;
    }

    /** Denied and the system will no longer show its dialog ("don't ask again"). */
    default boolean isDoNotAskAgainPermission(@NonNull Activity activity) {
        return !isGrantedPermission(activity)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, getRequestName(activity));
    }
}
