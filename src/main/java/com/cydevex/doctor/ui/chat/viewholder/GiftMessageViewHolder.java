/*
 * Renders a gift message as a single line of text taken from its GiftMessageAttachment, inside the
 * chat kit's base message layout. addViewToMessageContainer inflates the card, and bindData writes
 * the attachment's content text into it. onMessageBackgroundConfig gives the card an incoming or
 * outgoing bubble background depending on whether the message was received.
 */
package com.cydevex.doctor.ui.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.cydevex.doctor.R;
import com.cydevex.doctor.databinding.ChatMessageGiftViewHolderBinding;
import com.cydevex.doctor.ui.chat.attachment.GiftMessageAttachment;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class GiftMessageViewHolder extends FunChatBaseMessageViewHolder {
    public static final String TAG = "InquiryViewHolder";

    GiftMessageAttachment attachment;


    /**
     * Set when the card is inflated; bindData relies on it being non-null.
     */
    ChatMessageGiftViewHolderBinding binding;

    public GiftMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);

    }

    @Override
    protected void addViewToMessageContainer() {
        binding = ChatMessageGiftViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preMessage) {
        super.bindData(message, preMessage);
        currentMessage = message;

        // The attachment must be a GiftMessageAttachment or the cast throws; a null attachment
        // leaves the previous text in place.
        attachment = (GiftMessageAttachment) message.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            return;
        }

        binding.tvContentData.setText(attachment.getContentData());


    }

    @Override
    protected void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        super.onMessageBackgroundConfig(messageBean);
        boolean isReceived = MessageHelper.isReceivedMessage(messageBean);
        // Styles the container's first child, which is the gift card when it is the only view
        // added.
        View bgView = baseViewBinding.messageContainer.getChildAt(0);
        if (isReceived) {
            bgView.setBackgroundResource(R.drawable.bg_custom_message);
        } else {
            bgView.setBackgroundResource(R.drawable.bg_custom_message_out);

        }
    }

}
