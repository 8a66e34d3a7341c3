// Stand-in for XXPermissions (com.hjq.permissions, 2.x API): the result of a request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {

    /** Called once per request, on the main thread, with the requested permissions split by their state. */
    void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList);
}
