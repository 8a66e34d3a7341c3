/*
 * Binds each Message row of the notification list: the type code selects the title text through
 * DictionariesManager and the icon style, createTime becomes a time description, title fills the
 * content line, and the unread marker is hidden when readStatus is 1.
 */
package com.cydevex.doctor.ui.message.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Message
import com.cydevex.framework.utils.DateUtils

class NotificationAdapter:BaseQuickAdapter<Message,BaseViewHolder>(R.layout.layout_notification_item) {
    override fun convert(holder: BaseViewHolder, item: Message) {
        // setText and setGone return the holder, so the chain ends by fetching the icon view that
        // the when block below styles.
        val imageView = holder.setText(R.id.tv_title,DictionariesManager.getNotificationTypeString(item.type))
            .setText(R.id.tv_time,DateUtils.getTimeDescriptionByDate(item.createTime))
            .setText(R.id.tv_content,item.title)
            .setGone(R.id.imgIsRead,item.readStatus == 1)
            .getView<AppCompatImageView>(R.id.iv_notification)
        // Icon and background depend on the notification type code
        when(item.type.toInt()){
             // Each branch sets both background and image because rows are recycled, which keeps a
             // previous item's icon from lingering; types 2 and 9 share the green style, and 4 and
             // 12 share the yellow one.
             2 -> {
                imageView.setBackgroundResource(R.drawable.bg_oval_green)
                 imageView.setImageResource(R.mipmap.icon_flow_notification)
            }
            4->{
                imageView.setBackgroundResource(R.drawable.bg_oval_yellow)
                imageView.setImageResource(R.mipmap.icon_wd_notification)
            }
            9->{
                imageView.setBackgroundResource(R.drawable.bg_oval_green)
                imageView.setImageResource(R.mipmap.icon_flow_notification)
            }
            12->{
                imageView.setBackgroundResource(R.drawable.bg_oval_yellow)
                imageView.setImageResource(R.mipmap.icon_wd_notification)
            }
            else->{
                // Every type code not listed above falls back to the blue oval and the system
                // icon.
                imageView.setBackgroundResource(R.drawable.bg_oval_blue)
                imageView.setImageResource(R.mipmap.icon_sys_notification)
            }
        }
    }
}
