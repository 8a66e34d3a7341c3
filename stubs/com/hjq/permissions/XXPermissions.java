// Stand-in for XXPermissions (com.hjq.permissions, 2.x API): checks and asks through the Activity's
// real permission state (ContextCompat.checkSelfPermission, the activity's result registry).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_REQUEST_KEY = new AtomicInteger();

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();
    @Nullable
    private OnPermissionInterceptor interceptor;
    @Nullable
    private OnPermissionDescription description;

    private XXPermissions(@NonNull Context context) {
        this.context = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(@NonNull IPermission permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permissions(@NonNull List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public XXPermissions permissions(@NonNull IPermission... permissions) {
        return permissions(Arrays.asList(permissions));
    }

    public XXPermissions interceptor(@Nullable OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public XXPermissions description(@Nullable OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    /**
     * Asks for the permissions not yet granted and reports through the interceptor to
     * {@code callback}. When all are granted already, nothing is asked (skipRequest).
     */
    public void request(@Nullable OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions.with(...) needs an Activity context");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("XXPermissions: no permission to request");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // This stub makes no manifest check: XXPermissions itself, in debug builds, throws when a
        // requested permission is not declared in the manifest. Here such a permission is simply
        // sent to the system, which answers denied.
        final List<IPermission> requestList = new ArrayList<>(permissions);
        final OnPermissionInterceptor interceptor =
                this.interceptor != null ? this.interceptor : new OnPermissionInterceptor() { };
        final OnPermissionDescription description =
                this.description != null ? this.description : new OnPermissionDescription() { };

        if (isGrantedPermissions(activity, requestList)) {
            interceptor.onRequestPermissionEnd(activity, true, requestList, requestList,
                    new ArrayList<>(), callback);
            return;
        }
        description.askWhetherRequestPermission(activity, requestList,
                () -> launch(activity, requestList, interceptor, description, callback),
                () -> finish(activity, requestList, interceptor, callback));
    }

    private static void launch(Activity activity, List<IPermission> requestList, OnPermissionInterceptor interceptor,
                               OnPermissionDescription description, @Nullable OnPermissionCallback callback) {
        // Here a plain Activity is never asked and only gets its present state. XXPermissions
        // itself asks through a fragment it adds, so it can ask from a plain Activity too.
        if (!(activity instanceof ComponentActivity)) {
            // no result registry to ask through: report the present state
            finish(activity, requestList, interceptor, callback);
            return;
        }
        Set<String> names = new LinkedHashSet<>();
        for (IPermission permission : requestList) {
            if (!permission.isGrantedPermission(activity)) {
                names.add(permission.getRequestName(activity));
            }
        }
        description.onRequestPermissionStart(activity, requestList);
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_REQUEST_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    description.onRequestPermissionEnd(activity, requestList);
                    finish(activity, requestList, interceptor, callback);
                });
        launcher[0].launch(names.toArray(new String[0]));
    }

    private static void finish(Activity activity, List<IPermission> requestList, OnPermissionInterceptor interceptor,
                               @Nullable OnPermissionCallback callback) {
        List<IPermission> grantedList = new ArrayList<>();
        List<IPermission> deniedList = new ArrayList<>();
        for (IPermission permission : requestList) {
            (permission.isGrantedPermission(activity) ? grantedList : deniedList).add(permission);
        }
        interceptor.onRequestPermissionEnd(activity, false, requestList, grantedList, deniedList, callback);
    }

    public static boolean isGrantedPermission(@NonNull Context context, @NonNull IPermission permission) {
        return permission.isGrantedPermission(context);
    }

    public static boolean isGrantedPermissions(@NonNull Context context, @NonNull List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }

    /** True when one of {@code permissions} is denied with "don't ask again". */
    public static boolean isDoNotAskAgainPermissions(@NonNull Activity activity, @NonNull List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (permission.isDoNotAskAgainPermission(activity)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
