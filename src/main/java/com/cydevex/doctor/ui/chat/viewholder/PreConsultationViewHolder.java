/*
 * Shows a custom chat message whose attachment holds a patient's pre-consultation record: name,
 * avatar, age, sex and six labelled history fields. addViewToMessageContainer inflates the card
 * layout into the message container. bindData then fills it from the message's attachment, so it
 * needs that inflation to have happened first. onMessageBackgroundConfig picks the card's
 * background from whether the message was received or sent.
 */
package com.cydevex.doctor.ui.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydevex.doctor.R;
import com.cydevex.doctor.databinding.ChatMessagePreViewHolderBinding;
import com.cydevex.doctor.ui.chat.ImDrugAdapter;
import com.cydevex.doctor.ui.chat.attachment.PreConsultationAttachment;
import com.cydevex.framework.model.ImDrug;
import com.cydevex.framework.utils.ResUtilsKt;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.ArrayList;

/**
 * 预问诊
 */
public class PreConsultationViewHolder extends FunChatBaseMessageViewHolder {

    public static final String TAG = "InquiryViewHolder";


    ChatMessagePreViewHolderBinding binding;

    PreConsultationAttachment attachment;

    ImDrugAdapter drugAdapter;

    ArrayList<ImDrug> imDrugs = new ArrayList<>();

    public PreConsultationViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    protected void addViewToMessageContainer() {
        // Passing true attaches the card to the message container, so it becomes the child that
        // onMessageBackgroundConfig fetches at index 0.
        binding = ChatMessagePreViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean preMessage) {
        super.bindData(currentMessage, preMessage);
        this.currentMessage = currentMessage;
        // The cast requires this holder to be used only for messages carrying a
        // PreConsultationAttachment; any other attachment type would throw ClassCastException
        // here.
        attachment = (PreConsultationAttachment) currentMessage.getMessageData().getMessage().getAttachment();
        // With no attachment, the views are left untouched, so a reused holder still shows the
        // previous message's text.
        if (attachment == null) {
            return;
        }
        binding.patientName.setText(attachment.getPatientName());
        // Each history line is its Chinese label plus the attachment value; string concatenation
        // turns a null value into the text "null".
        binding.mainSuit.setText("主诉：" + attachment.getMainSuit());
        binding.historyIllness.setText("现病史：" + attachment.getHistoryIllness());
        binding.previousHistory.setText("既往史：" + attachment.getPreviousHistory());
        binding.healthHistory.setText("健康史：" + attachment.getHealthHistory());
        binding.allergyHistory.setText("过敏史：" + attachment.getAllergyHistory());
        binding.individualHistory.setText("个人史：" + attachment.getIndividualHistory());
        // The avatar is cropped to a circle, and DiskCacheStrategy.RESOURCE stores that
        // transformed result on disk.
        Glide.with(parent.getContext()).load(attachment.getPatientAvatar())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivHead);
        binding.tvAge.setText(attachment.getPatientAge());
        // Only the code "1" picks the male icon; every other value, including an empty string,
        // picks the female icon.
        binding.ivSex.setBackground(ResUtilsKt.getDrawableResource(attachment.getSex().equals("1") ? R.mipmap.icon_male : R.mipmap.icon_female));
    }

    @Override
    protected void onMessageBackgroundConfig(ChatMessageBean message) {
        super.onMessageBackgroundConfig(message);
        boolean isReceivedMessage = MessageHelper.isReceivedMessage(message);
        // The first child of the container is the card inflated in addViewToMessageContainer.
        // Received messages get bg_custom_message and sent ones get bg_custom_message_out.
        View view = baseViewBinding.messageContainer.getChildAt(0);
        if (isReceivedMessage) {
            view.setBackgroundResource(R.drawable.bg_custom_message);
        } else {
            view.setBackgroundResource(R.drawable.bg_custom_message_out);
        }
    }
}
