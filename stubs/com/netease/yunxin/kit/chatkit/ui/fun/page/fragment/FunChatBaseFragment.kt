// Stand-in for the NetEase ChatKit UI chat screen base, "fun" style. It shows one session's
// messages from ChatRepo (in memory), sends typed text through ChatRepo, and calls the hooks
// subclasses override: onReceiveMessage for messages from others, sendMessageChange for each
// message sent in the session (also by other code), revokeMessageCallback after a revoke.
// Order on creation: initData(arguments), then initView(), both once the view exists.
package com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.FunChatView
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatMessageAdapter
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction
import com.netease.yunxin.kit.common.ui.action.ActionItem

abstract class FunChatBaseFragment : Fragment() {
    protected lateinit var chatView: FunChatView
    protected val messageAdapter = FunChatMessageAdapter()

    /** The session on screen, set by initData; null until then. */
    protected var sessionId: String? = null
    protected abstract val sessionType: SessionTypeEnum

    /** Shown in the title bar, when the message properties ask for one. */
    protected var sessionName: String? = null

    private val messageObserver = object : ChatRepo.MessageObserver {
        override fun onMessageSent(message: IMMessage) {
            if (!isOfSession(message) || messageAdapter.contains(message.uuid)) return
            val bean = beanOf(message)
            showNew(bean)
            sendMessageChange(bean)
        }

        override fun onMessagesReceived(messages: List<IMMessage>) {
            messages.filter { isOfSession(it) && !messageAdapter.contains(it.uuid) }.forEach {
                val bean = beanOf(it)
                showNew(bean)
                onReceiveMessage(bean)
            }
        }

        override fun onMessageRevoked(message: IMMessage) {
            if (isOfSession(message) && messageAdapter.remove(message.uuid)) {
                revokeMessageCallback(beanOf(message))
            }
        }

        override fun onMessageDeleted(message: IMMessage) {
            if (isOfSession(message)) messageAdapter.remove(message.uuid)
        }
    }

    private fun isOfSession(message: IMMessage) =
        message.sessionId == sessionId && (message.sessionType ?: SessionTypeEnum.P2P) == sessionType

    private fun beanOf(message: IMMessage) = ChatMessageBean(IMMessageInfo(message))

    private fun showNew(bean: ChatMessageBean) {
        messageAdapter.append(bean)
        if (this::chatView.isInitialized) chatView.messageListView.scrollToPosition(messageAdapter.itemCount - 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        chatView = FunChatView(inflater.context)
        chatView.messageListView.adapter = messageAdapter
        return chatView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(arguments)
        initView()
        loadMessages()
        ChatRepo.registerObserver(messageObserver)
    }

    /** Reads the session from the fragment arguments. */
    open fun initData(bundle: Bundle?) {
    }

    /** Applies the ChatKitClient UI configuration to the chat view. */
    open fun initView() {
        val config = ChatKitClient.getChatUIConfig()
        val properties = config?.messageProperties
        chatView.titleView.visibility = if (properties?.showTitleBar == false) View.GONE else View.VISIBLE
        chatView.titleView.text = sessionName ?: sessionId
        properties?.chatViewBackground?.let { chatView.messageListView.background = it }

        val inputMenu = config?.chatInputMenu
        val bar = inputMenu?.customizeInputBar(defaultBarActions()) ?: defaultBarActions()
        val more = inputMenu?.customizeInputMore(defaultMoreActions()) ?: defaultMoreActions()
        chatView.inputView.setActions(bar, more) { view, action -> onInputAction(view, action) }
        chatView.inputView.onSendListener = { text -> sendTextMessage(text) }
        messageAdapter.setMessageLongClickListener { view, _, message -> showPopMenu(view, message) }

        config?.chatViewCustom?.invoke(chatView)
    }

    private fun loadMessages() {
        val id = sessionId ?: return
        messageAdapter.setMessages(ChatRepo.getMessageList(id, sessionType).map { beanOf(it) })
        if (messageAdapter.itemCount > 0) chatView.messageListView.scrollToPosition(messageAdapter.itemCount - 1)
    }

    private fun onInputAction(view: View, action: String) {
        when (action) {
            ACTION_MORE -> chatView.inputView.toggleMore()
            ACTION_VIDEO_CALL -> ChatUtils.startVideoCall(requireContext(), sessionId)
            // camera, album, location and file pickers need the device: nothing to do here
            ACTION_TAKE_CAMERA, ACTION_ALBUM, ACTION_LOCATION, ACTION_FILE ->
                Log.i("ChatKit-UI", "input action $action: not available in this build")
            else -> ChatKitClient.getChatUIConfig()?.chatInputMenu?.onCustomInputClick(requireContext(), view, action)
        }
    }

    private fun sendTextMessage(text: String) {
        val id = sessionId ?: return
        ChatRepo.sendMessage(MessageBuilder.createTextMessage(id, sessionType, text), false, null)
    }

    private fun showPopMenu(anchor: View, bean: ChatMessageBean) {
        val message = bean.messageData.message
        val defaults = mutableListOf<ChatPopMenuAction>()
        if (message.msgType == MsgTypeEnum.text) defaults.add(ChatPopMenuAction("复制", POP_ACTION_COPY))
        if (!MessageHelper.isReceivedMessage(bean)) defaults.add(ChatPopMenuAction("撤回", POP_ACTION_REVOKE))
        defaults.add(ChatPopMenuAction("删除", POP_ACTION_DELETE))
        val popMenu = ChatKitClient.getChatUIConfig()?.chatPopMenu
        val actions = popMenu?.customizePopMenu(if (popMenu.showDefaultPopMenu()) defaults else mutableListOf(), bean)
            ?: defaults
        if (actions.isEmpty()) return
        PopupMenu(anchor.context, anchor).apply {
            actions.forEachIndexed { index, action -> menu.add(0, index, index, action.title) }
            setOnMenuItemClickListener { item ->
                onPopAction(actions[item.itemId].action, message)
                true
            }
            show()
        }
    }

    private fun onPopAction(action: String, message: IMMessage) {
        when (action) {
            POP_ACTION_COPY -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("message", message.content))
            }
            POP_ACTION_REVOKE -> ChatRepo.revokeMessage(message, null)
            POP_ACTION_DELETE -> ChatRepo.deleteMessage(message)
        }
    }

    /** A message from someone else arrived in this session and is shown. */
    open fun onReceiveMessage(messageBean: ChatMessageBean?) {
    }

    /** A message of this session was sent and is shown. */
    open fun sendMessageChange(messageBean: ChatMessageBean?) {
    }

    /** A message of this session was revoked and removed from the list. */
    open fun revokeMessageCallback(messageBean: ChatMessageBean?) {
    }

    /** The hosting activity got a new intent: the list is reloaded from the repository. */
    open fun onNewIntent(intent: Intent?) {
        if (view != null) loadMessages()
    }

    override fun onResume() {
        super.onResume()
        ChatRepo.setChattingAccount(sessionId, sessionType)
    }

    override fun onPause() {
        super.onPause()
        ChatRepo.setChattingAccount(null, sessionType)
    }

    override fun onDestroyView() {
        ChatRepo.unregisterObserver(messageObserver)
        super.onDestroyView()
    }

    companion object {
        const val ACTION_MORE = "ACTION_TYPE_MORE"
        const val ACTION_TAKE_CAMERA = "ACTION_TYPE_TAKE_CAMERA"
        const val ACTION_ALBUM = "ACTION_TYPE_ALBUM"
        const val ACTION_VIDEO_CALL = "ACTION_TYPE_VIDEO_CALL"
        const val ACTION_LOCATION = "ACTION_TYPE_LOCATION"
        const val ACTION_FILE = "ACTION_TYPE_FILE"
        const val POP_ACTION_COPY = "POP_ACTION_COPY"
        const val POP_ACTION_REVOKE = "POP_ACTION_REVOKE"
        const val POP_ACTION_DELETE = "POP_ACTION_DELETE"

        private fun defaultBarActions() = mutableListOf(ActionItem(ACTION_MORE, android.R.drawable.ic_input_add))

        private fun defaultMoreActions() = mutableListOf(
            ActionItem(ACTION_TAKE_CAMERA, android.R.drawable.ic_menu_camera),
            ActionItem(ACTION_ALBUM, android.R.drawable.ic_menu_gallery),
            ActionItem(ACTION_VIDEO_CALL, android.R.drawable.ic_menu_call),
            ActionItem(ACTION_LOCATION, android.R.drawable.ic_menu_mylocation),
            ActionItem(ACTION_FILE, android.R.drawable.ic_menu_save),
        )
    }
}
