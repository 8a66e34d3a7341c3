/*
 * Renders a medical-order item message: a fixed type label, the diagnosis, the department, the
 * inspection item and a price converted from cents. addViewToMessageContainer inflates the card
 * into the base message container, and bindData fills it from the message's ExamineAttachment.
 * onMessageBackgroundConfig then colours the card by message direction. bindData depends on
 * binding having been set by the inflate step.
 */
package com.cydevex.doctor.ui.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.cydevex.doctor.R;
import com.cydevex.doctor.databinding.ChatMessageExamineViewHolderBinding;
import com.cydevex.doctor.ui.chat.attachment.ExamineAttachment;
import com.cydevex.framework.utils.MoneyUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ExamineViewHolder extends FunChatBaseMessageViewHolder {
    public static final String TAG = "InquiryViewHolder";

    ExamineAttachment attachment;


    /**
     * Null until addViewToMessageContainer inflates the card; bindData uses it without a check.
     */
    ChatMessageExamineViewHolderBinding binding;

    public ExamineViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);

    }

    @Override
    protected void addViewToMessageContainer() {
        binding = ChatMessageExamineViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preMessage) {
        super.bindData(message, preMessage);
        currentMessage = message;

        // The cast requires an ExamineAttachment at runtime; if the attachment is null the bind
        // stops here and earlier texts stay on screen.
        attachment = (ExamineAttachment) message.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            return;
        }

        binding.tvTypeName.setText("医嘱项目");
        binding.describe.setText("诊断：" + attachment.getDiagnosisName());
        // These rows are made visible on every bind instead of being left to the layout's
        // defaults.
        binding.tvDepartments.setVisibility(View.VISIBLE);
        binding.tvPriceName.setVisibility(View.VISIBLE);
        binding.tvPrice.setVisibility(View.VISIBLE);
        //科室
        binding.tvDepartments.setText("科室：" + attachment.getDepartmentName());
        //检验项目
        binding.tvInpatientWard.setText(attachment.getInspectionName());
        // The price is treated as cents and converted by MoneyUtils.centsToYuan before the yuan
        // sign is prefixed; getPrice() must be non-null, because longValue() on null throws
        // NullPointerException.
        binding.tvPrice.setText(
                "￥" + MoneyUtils.centsToYuan(attachment.getPrice().longValue())
        );
    }

    @Override
    protected void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        super.onMessageBackgroundConfig(messageBean);
        boolean isReceived = MessageHelper.isReceivedMessage(messageBean);
        // Child 0 is the card inflated in addViewToMessageContainer, so the bubble background goes
        // behind the card itself.
        View bgView = baseViewBinding.messageContainer.getChildAt(0);
        if (isReceived) {
            bgView.setBackgroundResource(R.drawable.bg_custom_message);
        } else {
            bgView.setBackgroundResource(R.drawable.bg_custom_message_out);

        }
    }

}
