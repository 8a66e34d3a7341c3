// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: the structured part of a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The attachment as JSON text; send is true when it is built for sending. */
    String toJson(boolean send);
}
