// Stand-in for the Huawei HMS push SDK (com.huawei.hms), which no registry serves: the call runs and does nothing.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    /** No Huawei push here: does nothing. */
    public void init(Application application) {
    }
}
