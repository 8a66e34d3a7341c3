// Stand-in for the NetEase NERTC join options (com.netease.lava.nertc.sdk.NERtcJoinChannelOptions);
// the app always passes null.
package com.netease.lava.nertc.sdk;

public class NERtcJoinChannelOptions {
}
