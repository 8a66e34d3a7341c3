// Stand-in for XXPermissions (com.hjq.permissions, 2.x API): the permissions the app asks for.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() {
    }

    /** A runtime permission that exists from API level {@code sinceApi}; below it (or when the app
     *  targets a lower level) {@code olderName} is checked and requested instead. */
    private static final class StandardPermission implements IPermission {
        private final String name;
        private final int sinceApi;
        private final String olderName;

        StandardPermission(String name, int sinceApi, String olderName) {
            this.name = name;
            this.sinceApi = sinceApi;
            this.olderName = olderName;
        }

        @NonNull
        @Override
        public String getPermissionName() {
            return name;
        }

        @NonNull
        @Override
        public String getRequestName(@NonNull Context context) {
            int level = Math.min(Build.VERSION.SDK_INT, context.getApplicationInfo().targetSdkVersion);
            return level >= sinceApi || olderName == null ? name : olderName;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StandardPermission && ((StandardPermission) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }

    public static IPermission getCameraPermission() {
        return new StandardPermission(Manifest.permission.CAMERA, 23, null);
    }

    public static IPermission getRecordAudioPermission() {
        return new StandardPermission(Manifest.permission.RECORD_AUDIO, 23, null);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new StandardPermission(Manifest.permission.ACCESS_FINE_LOCATION, 23, null);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new StandardPermission(Manifest.permission.ACCESS_COARSE_LOCATION, 23, null);
    }

    /** READ_MEDIA_IMAGES from Android 13; READ_EXTERNAL_STORAGE before. */
    public static IPermission getReadMediaImagesPermission() {
        return new StandardPermission("android.permission.READ_MEDIA_IMAGES", 33,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** READ_MEDIA_VIDEO from Android 13; READ_EXTERNAL_STORAGE before. */
    public static IPermission getReadMediaVideoPermission() {
        return new StandardPermission("android.permission.READ_MEDIA_VIDEO", 33,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** WRITE_EXTERNAL_STORAGE, needed to save to the album only before Android 10; from Android 10
     *  on it counts as granted. */
    public static IPermission getWriteExternalStoragePermission() {
        return new IPermission() {
            @NonNull
            @Override
            public String getPermissionName() {
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }

            @Override
            public boolean isGrantedPermission(@NonNull Context context) {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || IPermission.super.isGrantedPermission(context);
            }
        };
    }
}
