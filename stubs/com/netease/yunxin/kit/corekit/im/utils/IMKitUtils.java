// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: helpers of the IM kit.
package com.netease.yunxin.kit.corekit.im.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public final class IMKitUtils {
    private IMKitUtils() {
    }

    /** Whether this is the app's main process (its name is the package name); true when the name can't be told. */
    public static boolean isMainProcess(Context context) {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == Process.myPid()) {
                        name = process.processName;
                    }
                }
            }
        }
        return name == null || name.isEmpty() || name.equals(context.getPackageName());
    }
}
