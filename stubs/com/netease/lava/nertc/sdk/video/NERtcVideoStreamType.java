// Stand-in for the NetEase NERTC video stream types (com.netease.lava.nertc.sdk.video.NERtcVideoStreamType).
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain, kNERtcVideoStreamTypeSub
}
