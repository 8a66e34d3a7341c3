// Stand-in for the NetEase NERTC video surface (com.netease.lava.nertc.sdk.video.NERtcVideoView).
// A plain SurfaceView: nothing renders into it here, as there is no media engine.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NERtcVideoView extends SurfaceView {
    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NERtcVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
