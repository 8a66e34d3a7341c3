// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: offline push of an invitation.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;
import java.util.Map;

public class SignallingPushConfig implements Serializable {
    private final boolean needPush;
    private final String pushTitle;
    private final String pushContent;
    private final Map<String, Object> pushPayload;

    public SignallingPushConfig(boolean needPush, String pushTitle, String pushContent, Map<String, Object> pushPayload) {
        this.needPush = needPush;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
    }

    public boolean isNeedPush() {
        return needPush;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }
}
