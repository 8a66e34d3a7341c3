// Stand-in for the NetEase NERTC remote stream qualities (com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType).
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh, kNERtcRemoteVideoStreamTypeLow
}
