// Stand-in for the NetEase ConversationKit UI conversation list view
// (com.netease.yunxin.kit.conversationkit.ui.view.ConversationView). While attached it shows
// ConversationRepo's conversations (avatar, name, last message, time, unread badge) and follows
// ChatRepo's changes. Taps go to the ConversationKitClient configuration's ItemClickListener.
package com.netease.yunxin.kit.conversationkit.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.conversationkit.repo.ConversationRepo
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConversationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = ConversationAdapter()
    private var unreadListener: ((Int) -> Unit)? = null
    private val observer = object : ChatRepo.MessageObserver {
        override fun onSessionChanged(sessionId: String, sessionType: SessionTypeEnum) = refresh()
    }

    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@ConversationView.adapter
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ChatRepo.registerObserver(observer)
        refresh()
    }

    override fun onDetachedFromWindow() {
        ChatRepo.unregisterObserver(observer)
        super.onDetachedFromWindow()
    }

    /** Reloads the list from ConversationRepo. */
    fun refresh() {
        adapter.setData(ConversationRepo.getConversationList().map { ConversationBean(it) })
        unreadListener?.invoke(getUnreadCount())
    }

    fun getDataSize(): Int = adapter.itemCount

    fun getUnreadCount(): Int = adapter.data.sumOf { it.infoData.unreadCount }

    /** Told the total unread count on every reload. */
    fun setOnUnreadChangeListener(listener: ((Int) -> Unit)?) {
        unreadListener = listener
    }

    private class ConversationAdapter : RecyclerView.Adapter<ConversationHolder>() {
        val data = ArrayList<ConversationBean>()

        fun setData(list: List<ConversationBean>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ConversationHolder(parent.context)

        override fun onBindViewHolder(holder: ConversationHolder, position: Int) {
            holder.bind(data[position])
        }
    }

    private class ConversationHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        private val density = context.resources.displayMetrics.density
        private val avatar = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        private val name = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.BLACK)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        private val content = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(Color.GRAY)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        private val time = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.GRAY)
        }
        private val unread = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                cornerRadius = 10 * density
                setColor(Color.RED)
            }
            val padding = (4 * density).toInt()
            setPadding(padding, 0, padding, 0)
            minWidth = (18 * density).toInt()
        }

        init {
            val gap = (12 * density).toInt()
            val row = itemView as LinearLayout
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(gap, gap, gap, gap)
            row.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
            val size = (44 * density).toInt()
            row.addView(avatar, LinearLayout.LayoutParams(size, size))
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            texts.addView(name)
            texts.addView(content)
            row.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = gap
                marginEnd = gap
            })
            val side = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.END
            }
            side.addView(time)
            side.addView(unread, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, (18 * density).toInt()
            ).apply { gravity = Gravity.END })
            row.addView(side)
        }

        fun bind(bean: ConversationBean) {
            val info = bean.infoData
            val user = info.userInfo
            name.text = if (info.teamInfo != null) info.teamInfo.name else user?.userInfoName
            content.text = info.lastContent
            val pattern = if (DateUtils.isToday(info.time)) "HH:mm" else "MM-dd"
            time.text = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(info.time))
            unread.visibility = if (info.unreadCount > 0) android.view.View.VISIBLE else android.view.View.GONE
            unread.text = if (info.unreadCount > 99) "99+" else info.unreadCount.toString()

            val placeholder = ColorDrawable(0xFFCCCCCC.toInt())
            val url = user?.avatar
            val radius = ConversationKitClient.getConversationUIConfig()?.avatarCornerRadius ?: 0
            if (url.isNullOrEmpty()) {
                Glide.with(avatar).clear(avatar)
                avatar.setImageDrawable(placeholder)
            } else if (radius > 0) {
                Glide.with(avatar).load(url).placeholder(placeholder).error(placeholder)
                    .transform(CenterCrop(), RoundedCorners(radius)).into(avatar)
            } else {
                Glide.with(avatar).load(url).placeholder(placeholder).error(placeholder).into(avatar)
            }

            itemView.setOnClickListener {
                ConversationKitClient.getConversationUIConfig()?.itemClickListener
                    ?.onClick(it.context, bean, bindingAdapterPosition)
            }
            itemView.setOnLongClickListener {
                ConversationKitClient.getConversationUIConfig()?.itemClickListener
                    ?.onLongClick(it.context, bean, bindingAdapterPosition) ?: false
            }
        }
    }
}
