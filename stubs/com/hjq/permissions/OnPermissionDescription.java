// Stand-in for XXPermissions (com.hjq.permissions, 2.x API): explains a request to the user while it runs.
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionDescription {

    /**
     * Before the system dialog: run {@code continueRequestRunnable} to go on, or
     * {@code breakRequestRunnable} to stop (the not yet granted permissions then count as denied).
     * The default goes on at once.
     */
    default void askWhetherRequestPermission(@NonNull Activity activity, @NonNull List<IPermission> requestList,
                                             @NonNull Runnable continueRequestRunnable,
                                             @NonNull Runnable breakRequestRunnable) {
        continueRequestRunnable.run();
    }

    /** The system dialog is about to show (e.g. show a description popup). */
    default void onRequestPermissionStart(@NonNull Activity activity, @NonNull List<IPermission> requestList) {
    }

    /** The system dialog has answered (e.g. dismiss the popup). */
    default void onRequestPermissionEnd(@NonNull Activity activity, @NonNull List<IPermission> requestList) {
    }
}
