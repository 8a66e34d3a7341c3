/*
 * Renders a hospitalization certificate message. It shows a fixed type label, the diagnosis, the
 * inpatient ward and the attachment's remark as a tip line. Apart from the fixed label, each text
 * is a label prefix joined to an attachment value. addViewToMessageContainer inflates the card and
 * bindData fills it from the HospitalizationCertificateAttachment. onMessageBackgroundConfig picks
 * the bubble drawable by message direction.
 */
package com.cydevex.doctor.ui.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.cydevex.doctor.R;
import com.cydevex.doctor.databinding.ChatMessageHospitalizationViewHolderBinding;
import com.cydevex.doctor.ui.chat.attachment.HospitalizationCertificateAttachment;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class HospitalizationCertificateViewHolder extends FunChatBaseMessageViewHolder {
    public static final String TAG = "InquiryViewHolder";

    HospitalizationCertificateAttachment attachment;


    /**
     * Inflated card; must be set before bindData touches it.
     */
    ChatMessageHospitalizationViewHolderBinding binding;

    public HospitalizationCertificateViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);

    }

    @Override
    protected void addViewToMessageContainer() {
        binding = ChatMessageHospitalizationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preMessage) {
        super.bindData(message, preMessage);
        currentMessage = message;

        // Requires a HospitalizationCertificateAttachment at runtime; a null attachment returns
        // early with the old texts still shown.
        attachment = (HospitalizationCertificateAttachment) message.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            return;
        }


        binding.tvTypeName.setText("住院证");
        // String concatenation never fails on a missing value: a null diagnosis, ward or remark
        // appears as the text "null" after its prefix.
        binding.describe.setText("诊断：" + attachment.getDiagnosisName());
        //病区
        binding.tvInpatientWard.setText(
                "病区：" + attachment.getInpatientWardName()
        );
        binding.tvInpatientHint.setText("温馨提示：" + attachment.getRemark());
    }

    @Override
    protected void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        super.onMessageBackgroundConfig(messageBean);
        boolean isReceived = MessageHelper.isReceivedMessage(messageBean);
        // Child 0 of the message container is the certificate card, so the chosen bubble drawable
        // becomes the card's background.
        View bgView = baseViewBinding.messageContainer.getChildAt(0);
        if (isReceived) {
            bgView.setBackgroundResource(R.drawable.bg_custom_message);
        } else {
            bgView.setBackgroundResource(R.drawable.bg_custom_message_out);

        }
    }

}
