// Stand-in for the NetEase ChatKit UI message item (com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean).
package com.netease.yunxin.kit.chatkit.ui.model

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

class ChatMessageBean(val messageData: IMMessageInfo)
