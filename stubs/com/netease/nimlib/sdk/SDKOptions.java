// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: start-up options of the SDK.
package com.netease.nimlib.sdk;

/** Plain option holder: the app sets only its IM key (NimSDKOptionConfig). */
public class SDKOptions {
    /** the app's IM key */
    public String appKey;
}
