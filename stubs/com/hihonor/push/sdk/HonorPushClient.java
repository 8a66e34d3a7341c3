// Stand-in for the Honor push SDK (com.hihonor.push), which no registry serves: the call runs and does nothing.
package com.hihonor.push.sdk;

import android.content.Context;

public final class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /** No Honor push here: does nothing. */
    public void init(Context context, boolean autoInitToken) {
    }
}
