// Stand-in for the NetEase NERTC extended engine (com.netease.lava.nertc.sdk.NERtcEx). No media
// engine runs here: every call succeeds (returns 0) and does nothing, except that joinChannel and
// leaveChannel report success to the callback given to init, on the main thread, as the real
// engine does after a successful join or leave.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class NERtcEx extends NERtc {
    private static final NERtcEx INSTANCE = new NERtcEx();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NERtcCallback callback;
    private String channelName;

    protected NERtcEx() {
    }

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.callback = callback;
    }

    /** The callback given to init, or null: a test plays the other side of a call through it. */
    public NERtcCallback callback() {
        return callback;
    }

    @Override
    public void release() {
        callback = null;
        channelName = null;
    }

    public int joinChannel(String token, String channelName, long uid, NERtcJoinChannelOptions options) {
        this.channelName = channelName;
        final NERtcCallback target = callback;
        if (target != null) {
            // A local channel id: the name's hash, as there is no server to assign one.
            final long channelId = channelName == null ? 0 : channelName.hashCode() & 0xffffffffL;
            mainHandler.post(() -> target.onJoinChannel(0, channelId, 0, uid));
        }
        return 0;
    }

    public int leaveChannel() {
        final NERtcCallback target = callback;
        if (channelName != null && target != null) {
            mainHandler.post(() -> target.onLeaveChannel(0));
        }
        channelName = null;
        return 0;
    }

    public int muteLocalAudioStream(boolean mute) {
        return 0;
    }

    public int muteLocalVideoStream(boolean mute) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        return 0;
    }

    public int enableDualStreamMode(boolean enable) {
        return 0;
    }

    public int setupLocalVideoCanvas(NERtcVideoView render) {
        return 0;
    }

    public int setupRemoteVideoCanvas(NERtcVideoView render, long uid) {
        return 0;
    }

    public int startVideoPreview() {
        return 0;
    }

    public int startVideoPreview(NERtcVideoStreamType streamType) {
        return 0;
    }

    public int enableLocalVideo(NERtcVideoStreamType streamType, boolean enable) {
        return 0;
    }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }
}
