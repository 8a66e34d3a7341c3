/*
 * Renders a post-diagnosis message whose body is a single text from PostDiagnosisAttachment, with
 * a placeholder shown when the content is the text "null". addViewToMessageContainer inflates the
 * card into the base message container, and bindData fills it. onMessageBackgroundConfig picks the
 * incoming or outgoing bubble drawable for that card.
 */
package com.cydevex.doctor.ui.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.cydevex.doctor.R;
import com.cydevex.doctor.databinding.ChatMessagePostDiagnosisViewHolderBinding;
import com.cydevex.doctor.ui.chat.attachment.PostDiagnosisAttachment;
import com.cydevex.framework.utils.LogUtil;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class PostDiagnosisViewHolder extends FunChatBaseMessageViewHolder {
    public static final String TAG = "InquiryViewHolder";

    PostDiagnosisAttachment attachment;


    /**
     * Inflated card; must exist before bindData writes to it.
     */
    ChatMessagePostDiagnosisViewHolderBinding binding;

    public PostDiagnosisViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);

    }

    @Override
    protected void addViewToMessageContainer() {
        binding = ChatMessagePostDiagnosisViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preMessage) {
        super.bindData(message, preMessage);
        currentMessage = message;

        // The attachment must be a PostDiagnosisAttachment or the cast throws; if it is null, the
        // bind returns and the old content stays.
        attachment = (PostDiagnosisAttachment) message.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            return;
        }


        // Logs the tag joined to the content at error level on every bind.
        LogUtil.INSTANCE.e(TAG + attachment.getContentValue());

        // Only the exact text "null" maps to the placeholder; an empty string is shown as is, and
        // a Java null from getContentValue() throws on equals.
        if (attachment.getContentValue().equals("null")) {
            binding.tvContent.setText("暂无");
        } else {
            binding.tvContent.setText(attachment.getContentValue());
        }

    }

    @Override
    protected void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        super.onMessageBackgroundConfig(messageBean);
        boolean isReceived = MessageHelper.isReceivedMessage(messageBean);
        // Styles the container's first child, which is the post-diagnosis card inflated earlier.
        View bgView = baseViewBinding.messageContainer.getChildAt(0);
        if (isReceived) {
            bgView.setBackgroundResource(R.drawable.bg_custom_message);
        } else {
            bgView.setBackgroundResource(R.drawable.bg_custom_message_out);

        }
    }

}
