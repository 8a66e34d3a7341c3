// Stand-in for the NetEase kit logger (com.netease.yunxin.kit.alog), which no registry serves: writes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

/** The three-argument forms log "[subTag] msg" under tag. */
public final class ALog {
    private ALog() {
    }

    private static String join(String subTag, String msg) {
        return "[" + subTag + "] " + msg;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String subTag, String msg) {
        Log.d(tag, join(subTag, msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String subTag, String msg) {
        Log.i(tag, join(subTag, msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String subTag, String msg) {
        Log.w(tag, join(subTag, msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String subTag, String msg) {
        Log.e(tag, join(subTag, msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
