// Stand-in for the NetEase ChatKit long-press menu entry (com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction).
package com.netease.yunxin.kit.chatkit.ui.view.popmenu

class ChatPopMenuAction(val title: String, val action: String)
