// Stand-in for the NetEase ChatKit message appearance settings (com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties).
// Unset (null) values keep the stand-in's defaults. Sizes: radius in pixels, text sizes in sp.
package com.netease.yunxin.kit.chatkit.ui.view.message

import android.graphics.drawable.Drawable

class MessageProperties {
    var avatarCornerRadius: Int? = null
    /** Text colour of received messages. */
    var messageTextColor: Int? = null
    /** Text colour of sent messages. */
    var messageTextOutColor: Int? = null
    var messageTextSize: Int? = null
    var userNickColor: Int? = null
    var timeTextSize: Int? = null
    var timeTextColor: Int? = null
    var chatViewBackground: Drawable? = null
    var showTitleBar: Boolean = true
}
