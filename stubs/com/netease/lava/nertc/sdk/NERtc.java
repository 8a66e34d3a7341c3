// Stand-in for the NetEase NERTC engine entry (com.netease.lava.nertc.sdk.NERtc). Audio/video
// calls cannot run here: see NERtcEx for what the stand-in engine does.
package com.netease.lava.nertc.sdk;

import android.content.Context;

public abstract class NERtc {
    public static NERtc getInstance() {
        return NERtcEx.getInstance();
    }

    /** Keeps the callback for the join and leave reports; the app key and options are unused. */
    public abstract void init(Context context, String appKey, NERtcCallback callback, NERtcOption option)
            throws Exception;

    /** Forgets the callback; every later call still succeeds. */
    public abstract void release();
}
