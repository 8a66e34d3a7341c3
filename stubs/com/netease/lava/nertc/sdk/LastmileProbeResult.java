// Stand-in for the NetEase NERTC last-mile probe result (com.netease.lava.nertc.sdk.LastmileProbeResult).
package com.netease.lava.nertc.sdk;

public class LastmileProbeResult {
    public int state;
    public int rtt;
}
