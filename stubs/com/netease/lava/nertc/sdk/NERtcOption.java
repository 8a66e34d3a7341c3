// Stand-in for the NetEase NERTC engine options (com.netease.lava.nertc.sdk.NERtcOption); the app sets none.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
}
