/*
 * Shows a custom chat message carrying a prescription: a diagnosis, a drug list and a price, plus
 * a details link. addViewToMessageContainer inflates the card into the message container. bindData
 * parses the attachment's JSON drug list into ImDrug objects and hands them to a fresh
 * ImDrugAdapter, then formats the text. A tap on the details view is forwarded to the chat's item
 * click listener. onMessageBackgroundConfig picks the card background by message direction.
 */
package com.cydevex.doctor.ui.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydevex.doctor.R;
import com.cydevex.doctor.databinding.ChatMessagePrescriptionViewHolderBinding;
import com.cydevex.doctor.ui.chat.ImDrugAdapter;
import com.cydevex.doctor.ui.chat.attachment.PrescriptionAttachment;
import com.cydevex.framework.model.ImDrug;
import com.cydevex.framework.utils.MoneyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 处方
 */
public class PrescriptionViewHolder extends FunChatBaseMessageViewHolder {

    public static final String TAG = "InquiryViewHolder";


    ChatMessagePrescriptionViewHolderBinding binding;

    PrescriptionAttachment attachment;

    ImDrugAdapter drugAdapter;

    ArrayList<ImDrug> imDrugs = new ArrayList<>();

    public PrescriptionViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    protected void addViewToMessageContainer() {
        binding = ChatMessagePrescriptionViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean preMessage) {
        super.bindData(currentMessage, preMessage);
        this.currentMessage = currentMessage;
        // The cast requires this holder to be used only for messages carrying a
        // PrescriptionAttachment.
        attachment = (PrescriptionAttachment) currentMessage.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            return;
        }
        Gson gson = new Gson();
        // Drugs arrive as a JSON string. The TypeToken keeps the generic element type, so Gson
        // builds ImDrug objects rather than untyped maps.
        Type listType = new TypeToken<ArrayList<ImDrug>>() {
        }.getType();
        imDrugs = gson.fromJson(attachment.getDrugs(), listType);
        // A new layout manager and adapter are installed on every bind, so a reused holder never
        // keeps the drug rows of its earlier message.
        binding.rcyDrug.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        drugAdapter = new ImDrugAdapter();
        binding.rcyDrug.setAdapter(drugAdapter);
        drugAdapter.setData(imDrugs);
        binding.describe.setText("诊断：" + attachment.getDescribe());
        // The price is taken as a long and passed to MoneyUtils.centsToYuan, and the result gets a
        // ￥ prefix.
        binding.tvPrice.setText("￥" + MoneyUtils.centsToYuan(attachment.getPrice().longValue()));
        // The listener is set only when the chat supplies an item click listener.
        if (itemClickListener != null) {
            binding.tvDetails.setOnClickListener(view -> {
                // position and this.currentMessage are read when the click happens, so the
                // callback gets the values from the latest bind.
                itemClickListener.onMessageClick(view, position, this.currentMessage);
            });
        }
    }

    @Override
    protected void onMessageBackgroundConfig(ChatMessageBean message) {
        super.onMessageBackgroundConfig(message);
        boolean isReceivedMessage = MessageHelper.isReceivedMessage(message);
        // The child at index 0 is the prescription card inflated in addViewToMessageContainer.
        View view = baseViewBinding.messageContainer.getChildAt(0);
        if (isReceivedMessage) {
            view.setBackgroundResource(R.drawable.bg_custom_message);
        } else {
            view.setBackgroundResource(R.drawable.bg_custom_message_out);
        }
    }
}
