// Stand-in for the NetEase NERTC foreground service (com.netease.lava.nertc.foreground.ForegroundService).
// It binds to nothing and does no work.
package com.netease.lava.nertc.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
