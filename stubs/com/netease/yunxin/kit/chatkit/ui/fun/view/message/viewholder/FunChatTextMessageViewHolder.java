// Stand-in for the NetEase ChatKit UI text message holder: shows a message's text, or for a
// custom message without a registered holder, its attachment's summary.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

public class FunChatTextMessageViewHolder extends FunChatBaseMessageViewHolder {
    private TextView textView;

    public FunChatTextMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    protected void addViewToMessageContainer() {
        textView = new TextView(parent.getContext());
        int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        getMessageContainer().addView(textView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preMessage) {
        super.bindData(message, preMessage);
        textView.setText(textOf(message.getMessageData().getMessage()));
        MessageProperties properties = properties();
        boolean received = MessageHelper.isReceivedMessage(message);
        Integer color = properties == null ? null
                : received ? properties.getMessageTextColor() : properties.getMessageTextOutColor();
        textView.setTextColor(color != null ? color : Color.BLACK);
        if (properties != null && properties.getMessageTextSize() != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getMessageTextSize());
        }
    }

    /** The text a message shows in a list: its content, or a custom attachment's summary. */
    public static String textOf(IMMessage message) {
        if (message.getAttachment() instanceof CustomAttachment) {
            String summary = ((CustomAttachment) message.getAttachment()).getContent();
            if (summary != null && !summary.isEmpty()) {
                return summary;
            }
        }
        return message.getContent() == null ? "" : message.getContent();
    }
}
