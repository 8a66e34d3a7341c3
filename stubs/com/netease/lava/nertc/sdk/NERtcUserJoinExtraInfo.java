// Stand-in for the NetEase NERTC user-joined details (com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo).
package com.netease.lava.nertc.sdk;

public class NERtcUserJoinExtraInfo {
    public String customInfo;
}
