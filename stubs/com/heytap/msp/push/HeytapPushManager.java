// Stand-in for the OPPO/Heytap push SDK (com.heytap.msp.push), which no registry serves: the call runs and does nothing.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    /** No OPPO push here: does nothing. */
    public static void init(Context context, boolean debugMode) {
    }
}
