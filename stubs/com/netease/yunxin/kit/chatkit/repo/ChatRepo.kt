// Stand-in for the NetEase ChatKit message repository (com.netease.yunxin.kit.chatkit.repo.ChatRepo).
// There is no IM server here: messages are kept in memory per session. Sending stores the message
// and reports success; received messages enter through receiveMessages (receiveFrom: as another
// account's app sends them). Observers are told of every change on the main thread.
package com.netease.yunxin.kit.chatkit.repo

import android.os.Handler
import android.os.Looper
import com.netease.nimlib.local.LocalIm
import com.netease.nimlib.local.LocalMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object ChatRepo {
    /** Changes to the stored messages; every method is optional. */
    interface MessageObserver {
        fun onMessageSent(message: IMMessage) {}

        fun onMessagesReceived(messages: List<IMMessage>) {}

        fun onMessageRevoked(message: IMMessage) {}

        fun onMessageDeleted(message: IMMessage) {}

        /** Any change of a session's messages or unread count. */
        fun onSessionChanged(sessionId: String, sessionType: SessionTypeEnum) {}
    }

    /** One conversation: its latest message and how many received messages are unread. */
    class RecentSession(
        val sessionId: String,
        val sessionType: SessionTypeEnum,
        val lastMessage: IMMessage,
        val unreadCount: Int,
    )

    private class Session(val id: String, val type: SessionTypeEnum) {
        val messages = ArrayList<IMMessage>()
        var unread = 0
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val store = LinkedHashMap<String, Session>()
    private var storeOf: Any? = null

    /** The sessions of this process: a new application (e.g. the next test's) starts with none. */
    private val sessions: LinkedHashMap<String, Session>
        get() {
            val app = LocalIm.context()
            if (app !== storeOf) {
                store.clear()
                storeOf = app
                chattingKey = null
            }
            return store
        }
    private val observers = CopyOnWriteArrayList<MessageObserver>()
    private var chattingKey: String? = null

    private fun key(sessionId: String, type: SessionTypeEnum?) = "${type ?: SessionTypeEnum.P2P}:$sessionId"

    private fun sessionOf(message: IMMessage): Session {
        val type = message.sessionType ?: SessionTypeEnum.P2P
        return sessions.getOrPut(key(message.sessionId, type)) { Session(message.sessionId, type) }
    }

    private fun notifyObservers(action: (MessageObserver) -> Unit) {
        val run = Runnable { observers.forEach(action) }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else mainHandler.post(run)
    }

    /**
     * Stores the message in its session and reports success. A resent message that is already
     * stored is not added again.
     */
    @JvmStatic
    fun sendMessage(message: IMMessage, resend: Boolean, callback: FetchCallback<Void>?) {
        val session: Session
        synchronized(this) {
            session = sessionOf(message)
            if (session.messages.none { it.uuid == message.uuid }) {
                session.messages.add(message)
            }
        }
        notifyObservers {
            it.onMessageSent(message)
            it.onSessionChanged(session.id, session.type)
        }
        callback?.onSuccess(null)
    }

    /**
     * Entry point for messages that arrive from others. They count as unread unless their
     * session is the one on screen (see setChattingAccount).
     */
    @JvmStatic
    fun receiveMessages(messages: List<IMMessage>) {
        val changed = LinkedHashSet<Session>()
        synchronized(this) {
            messages.forEach { message ->
                val session = sessionOf(message)
                if (session.messages.none { it.uuid == message.uuid }) {
                    session.messages.add(message)
                    if (key(session.id, session.type) != chattingKey) session.unread++
                    changed.add(session)
                }
            }
        }
        notifyObservers { observer ->
            observer.onMessagesReceived(messages)
            changed.forEach { observer.onSessionChanged(it.id, it.type) }
        }
    }

    /**
     * A one-to-one message that [from]'s app sends to the signed-in account: text, or with
     * [attachJson] ({"type", "data"}, as CustomAttachment.toJson makes it) a custom message whose
     * attachment is read by the class ChatKitClient.addCustomAttach registered for its type.
     */
    @JvmStatic
    @JvmOverloads
    fun receiveFrom(from: String, content: String, attachJson: String? = null) {
        val json = attachJson?.let { JSONObject(it) }
        val attachment = json?.let { ChatKitClient.getCustomAttach(it.optInt("type")) }
            ?.getDeclaredConstructor()?.newInstance()?.apply { fromJson(json) }
        val type = if (json == null) MsgTypeEnum.text else MsgTypeEnum.custom
        receiveMessages(listOf(LocalMessage(from, from, SessionTypeEnum.P2P, type, content, attachment)))
    }

    /** Takes the message back out of its session and reports success. */
    @JvmStatic
    fun revokeMessage(message: IMMessage, callback: FetchCallback<Void>?) {
        val session = synchronized(this) { removeStored(message) }
        notifyObservers {
            it.onMessageRevoked(message)
            if (session != null) it.onSessionChanged(session.id, session.type)
        }
        callback?.onSuccess(null)
    }

    /** Deletes the message locally. */
    @JvmStatic
    fun deleteMessage(message: IMMessage) {
        val session = synchronized(this) { removeStored(message) }
        notifyObservers {
            it.onMessageDeleted(message)
            if (session != null) it.onSessionChanged(session.id, session.type)
        }
    }

    private fun removeStored(message: IMMessage): Session? {
        val session = sessions[key(message.sessionId, message.sessionType)] ?: return null
        return if (session.messages.removeAll { it.uuid == message.uuid }) session else null
    }

    /** The stored messages of one session, oldest first. */
    @JvmStatic
    fun getMessageList(sessionId: String, sessionType: SessionTypeEnum): List<IMMessage> =
        synchronized(this) { sessions[key(sessionId, sessionType)]?.messages?.toList() ?: emptyList() }

    /** Every session that holds a message, the most recent first. */
    @JvmStatic
    fun getRecentSessions(): List<RecentSession> = synchronized(this) {
        sessions.values.filter { it.messages.isNotEmpty() }
            .map { RecentSession(it.id, it.type, it.messages.last(), it.unread) }
            .sortedByDescending { it.lastMessage.time }
    }

    /**
     * Marks the session on screen (null: none). Its unread count is cleared, and messages
     * received for it while it stays on screen are not counted.
     */
    @JvmStatic
    fun setChattingAccount(sessionId: String?, sessionType: SessionTypeEnum) {
        var cleared: Session? = null
        synchronized(this) {
            val all = sessions
            chattingKey = sessionId?.let { key(it, sessionType) }
            val session = chattingKey?.let { all[it] }
            if (session != null && session.unread > 0) {
                session.unread = 0
                cleared = session
            }
        }
        cleared?.let { session -> notifyObservers { it.onSessionChanged(session.id, session.type) } }
    }

    @JvmStatic
    fun registerObserver(observer: MessageObserver) {
        observers.addIfAbsent(observer)
    }

    @JvmStatic
    fun unregisterObserver(observer: MessageObserver) {
        observers.remove(observer)
    }
}
