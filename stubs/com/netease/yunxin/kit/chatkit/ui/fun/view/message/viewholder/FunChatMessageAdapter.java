// Stand-in for the NetEase ChatKit UI message list adapter. A custom message whose attachment type
// has a holder registered with ChatKitClient.addCustomViewHolder is shown by that holder (built
// through its (ChatBaseMessageViewHolderBinding, int) constructor); every other message by the
// text holder.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.util.ArrayList;
import java.util.List;

public class FunChatMessageAdapter extends RecyclerView.Adapter<FunChatBaseMessageViewHolder> {
    private static final int VIEW_TYPE_TEXT = 0;

    /** Long press on a message. */
    public interface MessageLongClickListener {
        void onMessageLongClick(View view, int position, ChatMessageBean message);
    }

    private final List<ChatMessageBean> messages = new ArrayList<>();
    private MessageLongClickListener longClickListener;

    public void setMessageLongClickListener(MessageLongClickListener listener) {
        longClickListener = listener;
    }

    public List<ChatMessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    public void append(ChatMessageBean message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
        if (messages.size() > 1) {
            // the next message's time line depends on the one before it
            notifyItemChanged(messages.size() - 2);
        }
    }

    /** Removes the message with this uuid; false when it is not in the list. */
    public boolean remove(String uuid) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageData().getMessage().getUuid().equals(uuid)) {
                messages.remove(i);
                notifyItemRemoved(i);
                if (i < messages.size()) {
                    notifyItemChanged(i);
                }
                return true;
            }
        }
        return false;
    }

    public boolean contains(String uuid) {
        for (ChatMessageBean bean : messages) {
            if (bean.getMessageData().getMessage().getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage message = messages.get(position).getMessageData().getMessage();
        if (message.getAttachment() instanceof CustomAttachment) {
            int type = ((CustomAttachment) message.getAttachment()).getType();
            if (ChatKitClient.getCustomViewHolder(type) != null) {
                return type;
            }
        }
        return VIEW_TYPE_TEXT;
    }

    @NonNull
    @Override
    public FunChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatBaseMessageViewHolderBinding binding =
                ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Class<? extends FunChatBaseMessageViewHolder> holderClass =
                viewType == VIEW_TYPE_TEXT ? null : ChatKitClient.getCustomViewHolder(viewType);
        if (holderClass != null) {
            try {
                return holderClass.getConstructor(ChatBaseMessageViewHolderBinding.class, int.class)
                        .newInstance(binding, viewType);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
        }
        return new FunChatTextMessageViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull FunChatBaseMessageViewHolder holder, int position) {
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        holder.position = position;
        holder.itemClickListener = config == null ? null : config.getMessageItemClickListener();
        holder.longClickListener = longClickListener;
        holder.bindData(messages.get(position), position > 0 ? messages.get(position - 1) : null);
    }
}
