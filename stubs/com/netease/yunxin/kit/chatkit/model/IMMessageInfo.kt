// Stand-in for the NetEase ChatKit message wrapper that ChatMessageBean.messageData holds.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.msg.model.IMMessage

class IMMessageInfo(val message: IMMessage)
