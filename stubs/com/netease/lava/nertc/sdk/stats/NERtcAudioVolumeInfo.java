// Stand-in for the NetEase NERTC per-user volume entry (com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioVolumeInfo {
    public long uid;
    public int volume;
}
