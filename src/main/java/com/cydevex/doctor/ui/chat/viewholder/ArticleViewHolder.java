/*
 * Renders a custom chat message that carries an article card inside the chat kit's base message
 * layout. The card shows a cover image, a title, and the doctor's avatar, name and title.
 * addViewToMessageContainer inflates the card into the base container, and bindData then fills it
 * from the message's ArticleAttachment. onMessageBackgroundConfig gives the card an incoming or
 * outgoing bubble drawable. The binding and attachment fields hold shared state between these
 * calls, and bindData needs the card to be inflated first.
 */
package com.cydevex.doctor.ui.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydevex.doctor.databinding.ChatMessageArticeViewHolderBinding;
import com.cydevex.doctor.ui.chat.attachment.ArticleAttachment;
import com.cydevex.framework.R;
import com.cydevex.framework.ext.AppExtKt;
import com.cydevex.framework.utils.ViewUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ArticleViewHolder extends FunChatBaseMessageViewHolder {
    public static final String TAG = "InquiryViewHolder";

    /**
     * Attachment of the message bound most recently; each bindData overwrites it, so it only
     * reflects the current item of a recycled holder.
     */
    ArticleAttachment attachment;


    /**
     * Card layout inflated into the message container; null until addViewToMessageContainer runs,
     * and bindData dereferences it without a check.
     */
    ChatMessageArticeViewHolderBinding binding;

    public ArticleViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);

    }

    @Override
    protected void addViewToMessageContainer() {
        // Passing true attaches the card to the container; onMessageBackgroundConfig styles
        // getChildAt(0), which is this card when the container holds nothing else.
        binding = ChatMessageArticeViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preMessage) {
        super.bindData(message, preMessage);
        currentMessage = message;

        // The attachment's runtime class must be ArticleAttachment or the cast throws
        // ClassCastException; on a null attachment the method returns early and the views keep
        // whatever the previous bind put in them.
        attachment = (ArticleAttachment) message.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            return;
        }

        binding.title.setText(attachment.getTitle());

        // The memory cache stays enabled and RESOURCE caches the decoded image on disk, so binding
        // the same cover again while scrolling can reuse cached data instead of refetching.
        Glide.with(parent.getContext()).load(attachment.getConverImg())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.imgArticle);

        ViewUtils.INSTANCE.setClipViewCornerRadius(binding.imgArticle, AppExtKt.dpToPx(5));


        // The avatar is cropped to a circle, and a failed load shows the framework's default head
        // image instead.
        Glide.with(parent.getContext())
                .load(attachment.getDoctorAvatar())
                .skipMemoryCache(false)
                .error(R.mipmap.default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.imgDoctorHead);

        binding.tvDoctorName.setText(attachment.getDoctorName());
        binding.tvHospitalName.setText(attachment.getDoctorTitle());
    }


    @Override
    protected void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        // Runs after the base configuration, so the background set below is the last one applied
        // to the card.
        super.onMessageBackgroundConfig(messageBean);
        boolean isReceived = MessageHelper.isReceivedMessage(messageBean);
        View bgView = baseViewBinding.messageContainer.getChildAt(0);
        if (isReceived) {
            bgView.setBackgroundResource(com.cydevex.doctor.R.drawable.bg_custom_message);
        } else {
            bgView.setBackgroundResource(com.cydevex.doctor.R.drawable.bg_custom_message_out);

        }
    }

}
