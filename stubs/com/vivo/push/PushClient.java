// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves: the call runs and does nothing.
package com.vivo.push;

import android.content.Context;

public final class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    /** No vivo push here: does nothing. */
    public void initialize() {
    }
}
