// Stand-in for the NetEase NERTC local video settings (com.netease.lava.nertc.sdk.video.NERtcVideoConfig).
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {
    public int width;
    public int height;
}
