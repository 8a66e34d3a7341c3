// Stand-in for XXPermissions (com.hjq.permissions, 2.x API): hook between the system's answer and the callback.
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionInterceptor {

    /**
     * The request is over ({@code skipRequest}: nothing had to be asked, all were granted already).
     * The default hands the lists to the callback; an override may show something first, and must
     * then call {@code callback.onResult(grantedList, deniedList)} itself.
     */
    default void onRequestPermissionEnd(@NonNull Activity activity, boolean skipRequest,
                                        @NonNull List<IPermission> requestList,
                                        @NonNull List<IPermission> grantedList,
                                        @NonNull List<IPermission> deniedList,
                                        @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onResult(grantedList, deniedList);
        }
    }
}
