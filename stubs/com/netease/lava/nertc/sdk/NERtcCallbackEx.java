// Stand-in for the NetEase NERTC extended engine callback (com.netease.lava.nertc.sdk.NERtcCallbackEx):
// every event the app's video screens implement. The engine stand-in raises none of these.
package com.netease.lava.nertc.sdk;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.nio.ByteBuffer;

public interface NERtcCallbackEx extends NERtcCallback {
    void onReJoinChannel(int result, long channelId);

    void onError(int code);

    void onWarning(int code);

    void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo);

    void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo);

    void onUserAudioMute(long uid, boolean muted);

    void onUserVideoMute(long uid, boolean muted);

    void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted);

    void onUserSubStreamVideoStart(long uid, int maxProfile);

    void onUserSubStreamVideoStop(long uid);

    void onUserSubStreamAudioStart(long uid);

    void onUserSubStreamAudioStop(long uid);

    void onUserSubStreamAudioMute(long uid, boolean muted);

    void onUserVideoProfileUpdate(long uid, int maxProfile);

    void onFirstVideoDataReceived(long uid);

    void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid);

    void onFirstAudioDataReceived(long uid);

    void onFirstVideoFrameDecoded(long userID, int width, int height);

    void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long userID, int width, int height);

    void onFirstVideoFrameRender(long userID, NERtcVideoStreamType streamType, int width, int height,
            long elapsedTime);

    void onFirstAudioFrameDecoded(long userID);

    void onRemoteVideoSizeChanged(long userId, NERtcVideoStreamType videoType, int width, int height);

    void onLocalVideoRenderSizeChanged(NERtcVideoStreamType videoType, int width, int height);

    void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state);

    void onVideoDeviceStageChange(int deviceState);

    void onAudioDeviceStateChange(int deviceType, int deviceState);

    void onAudioDeviceChanged(int selected);

    void onAudioMixingStateChanged(int reason);

    void onAudioMixingTimestampUpdate(long timestampMs);

    void onAudioEffectFinished(int effectId);

    void onAudioEffectTimestampUpdate(long id, long timestampMs);

    void onLocalAudioVolumeIndication(int volume);

    void onLocalAudioVolumeIndication(int volume, boolean vadFlag);

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume);

    void onAudioRecording(int code, String filePath);

    void onConnectionTypeChanged(int newConnectionType);

    void onConnectionStateChanged(int state, int reason);

    void onReconnectingStart();

    void onCameraFocusChanged(Rect rect);

    void onCameraExposureChanged(Rect rect);

    void onLiveStreamState(String taskId, String pushUrl, int liveState);

    void onLastmileProbeResult(LastmileProbeResult result);

    void onLastmileQuality(int quality);

    void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType);

    void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType);

    void onRecvSEIMsg(long userID, String seiMsg);

    void onUserDataStart(long uid);

    void onUserDataStop(long uid);

    void onUserDataStateChanged(long uid);

    void onUserDataBufferedAmountChanged(long uid, long previousAmount);

    void onUserDataReceiveMessage(long uid, ByteBuffer bufferData, long bufferSize);

    void onMediaRelayStatesChange(int state, String channelName);

    void onMediaRelayReceiveEvent(int event, int code, String channelName);

    void onPermissionKeyWillExpire();

    void onUpdatePermissionKey(String key, int error, int timeout);

    void onLabFeatureCallback(String key, Object param);

    void onApiCallExecuted(String apiName, int result, String message);

    void onVirtualBackgroundSourceEnabled(boolean enabled, int reason);

    void onMediaRightChange(boolean isAudioBannedByServer, boolean isVideoBannedByServer);
}
