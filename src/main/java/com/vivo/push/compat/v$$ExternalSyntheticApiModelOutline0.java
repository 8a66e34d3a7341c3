/*
 * Groups static helpers, all named m or m with a suffix, that each forward one call or constructor
 * to a platform or library type and return its result unchanged. Overloads are told apart only by
 * parameter types, so the caller's argument list picks the target. No state is shared, so calls
 * may come in any order.
 */
package com.vivo.push.compat;

import android.app.Notification;
import android.content.Context;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.netease.lava.nertc.foreground.ForegroundService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final /* synthetic */ class v$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ int m(NumberPicker numberPicker) {
        return numberPicker.getFocusable();
    }

    /**
     * The channel-id constructor exists only from Android API 26, so callers must check the device
     * level first.
     */
    public static /* synthetic */ Notification.Builder m(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static /* synthetic */ Notification.MessagingStyle.Message m(CharSequence text, long timestamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static /* synthetic */ Notification.MessagingStyle m(CharSequence userDisplayName) {
        return new Notification.MessagingStyle(userDisplayName);
    }

    /**
     * This builder exists only from API 29.
     */
    public static /* synthetic */ AudioPlaybackCaptureConfiguration.Builder m(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }

    /**
     * The archive opens at once, so a missing or non-zip file throws here, and the caller must
     * close the result.
     */
    public static /* synthetic */ ZipFile m(File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }

    public static /* synthetic */ ZipFile m(String name, Charset charset) throws IOException {
        return new ZipFile(name, charset);
    }

    /**
     * Does nothing, as do m$1, m$2 and m$3.
     */
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m(NumberPicker numberPicker, int focusable) {
        numberPicker.setFocusable(focusable);
    }

    /**
     * The overload taking a service type exists only from API 29.
     */
    public static /* synthetic */ void m(ForegroundService foregroundService, int id, Notification notification, int foregroundServiceType) {
        foregroundService.startForeground(id, notification, foregroundServiceType);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }
}
