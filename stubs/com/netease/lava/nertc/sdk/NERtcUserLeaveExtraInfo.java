// Stand-in for the NetEase NERTC user-left details (com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo).
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
    public String customInfo;
}
