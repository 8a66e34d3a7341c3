// Stand-in for the NetEase ChatKit UI base message view holder, "fun" style
// (com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder).
// It lays out the common row (time, avatars, nickname) and leaves the message view to the
// subclass: addViewToMessageContainer() runs once from the constructor, with parent already set.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class FunChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    /** A time line is shown above a message sent this long after the one before it. */
    private static final long TIME_GAP_MS = 5 * 60 * 1000L;

    protected final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final int type;
    /** The row's root view group. */
    protected ViewGroup parent;
    /** Adapter position of the bound message. */
    protected int position;
    protected ChatMessageBean currentMessage;
    protected IMessageItemClickListener itemClickListener;
    /** Set by the adapter: long press shows the chat screen's pop menu. */
    FunChatMessageAdapter.MessageLongClickListener longClickListener;

    public FunChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot());
        baseViewBinding = binding;
        type = viewType;
        parent = binding.getRoot();
        addViewToMessageContainer();
    }

    /** Puts this holder's message view into getMessageContainer(). */
    protected abstract void addViewToMessageContainer();

    public FrameLayout getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    public void bindData(ChatMessageBean message, ChatMessageBean preMessage) {
        currentMessage = message;
        Context context = parent.getContext();
        MessageProperties properties = properties();
        IMMessage im = message.getMessageData().getMessage();
        boolean received = MessageHelper.isReceivedMessage(message);

        // time line
        long time = im.getTime();
        boolean showTime = preMessage == null
                || Math.abs(time - preMessage.getMessageData().getMessage().getTime()) > TIME_GAP_MS;
        baseViewBinding.tvTime.setVisibility(showTime && time > 0 ? View.VISIBLE : View.GONE);
        if (showTime && time > 0) {
            String pattern = DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd HH:mm";
            baseViewBinding.tvTime.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time)));
        }
        baseViewBinding.tvTime.setTextColor(properties != null && properties.getTimeTextColor() != null
                ? properties.getTimeTextColor() : Color.GRAY);
        if (properties != null && properties.getTimeTextSize() != null) {
            baseViewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getTimeTextSize());
        }

        // sides: received on the left with the sender's avatar, sent on the right with ours
        baseViewBinding.otherUserAvatar.setVisibility(received ? View.VISIBLE : View.INVISIBLE);
        baseViewBinding.myAvatar.setVisibility(received ? View.INVISIBLE : View.VISIBLE);
        int gravity = received ? Gravity.START : Gravity.END;
        baseViewBinding.messageBody.setGravity(gravity);
        ((LinearLayout.LayoutParams) baseViewBinding.messageContainer.getLayoutParams()).gravity = gravity;
        ((LinearLayout.LayoutParams) baseViewBinding.otherUsername.getLayoutParams()).gravity = gravity;

        String from = received ? im.getFromAccount() : IMKitClient.account();
        UserInfo user = from == null ? null : ContactRepo.getUserInfoFromLocal(from);
        ImageView avatarView = received ? baseViewBinding.otherUserAvatar : baseViewBinding.myAvatar;
        loadAvatar(context, avatarView, user == null ? null : user.getAvatar(), properties);

        // nickname: only for messages received in a team
        boolean showName = received && im.getSessionType() == SessionTypeEnum.Team;
        baseViewBinding.otherUsername.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            baseViewBinding.otherUsername.setText(user != null ? user.getUserInfoName() : from);
            if (properties != null && properties.getUserNickColor() != null) {
                baseViewBinding.otherUsername.setTextColor(properties.getUserNickColor());
            }
        }

        onMessageBackgroundConfig(message);

        baseViewBinding.messageContainer.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMessageClick(v, position, currentMessage);
            }
        });
        baseViewBinding.messageContainer.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onMessageLongClick(v, position, currentMessage);
                return true;
            }
            return false;
        });
        baseViewBinding.myAvatar.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onSelfIconClick(v, position, currentMessage);
            }
        });
    }

    /** Gives the message container the bubble of its side: white when received, light blue when sent. */
    protected void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(8 * parent.getResources().getDisplayMetrics().density);
        bubble.setColor(MessageHelper.isReceivedMessage(messageBean) ? Color.WHITE : 0xFFD6E6FF);
        baseViewBinding.messageContainer.setBackground(bubble);
    }

    static MessageProperties properties() {
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        return config == null ? null : config.getMessageProperties();
    }

    private static void loadAvatar(Context context, ImageView view, String url, MessageProperties properties) {
        int radius = properties != null && properties.getAvatarCornerRadius() != null
                ? properties.getAvatarCornerRadius() : 0;
        ColorDrawable placeholder = new ColorDrawable(0xFFCCCCCC);
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        if (radius > 0) {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                    .transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
        } else {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
        }
    }
}
