/*
 * Lists adverse events, showing the time, patient, description, reason and a status label for each
 * row. Status codes become labels through a dictionary list parsed once from DictionariesManager.
 * Taps on the delete and details views reach the adapter's child click listener.
 */
package com.cydevex.doctor.ui.mine.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.ext.gson
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.AdverseEvent
import com.cydevex.framework.model.Dictionaries
import com.google.gson.reflect.TypeToken

class MyEventListAdapter : BaseQuickAdapter<AdverseEvent, BaseViewHolder>(R.layout.layout_my_event_item) {

    /**
     * These ids must be registered for taps on the delete and details views to reach the child
     * click listener.
     */
    init {
        // 添加多层子布局一次点击事件
        addChildClickViewIds(R.id.tvDelete, R.id.tvDetails)
    }

    /**
     * The list is parsed on the first lookup. A missing dictionary string or JSON that fails to
     * parse leaves it null, and every label is then blank.
     */
    private val tagList by lazy {
        DictionariesManager.getEventStatus()?.let { eventStatus ->
            runCatching {
                gson(true).fromJson<List<Dictionaries>>(eventStatus, object : TypeToken<List<Dictionaries>>() {}.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }
    }

    override fun convert(holder: BaseViewHolder, item: AdverseEvent) {
        // eventDate is read as epoch milliseconds. Rows with status 2 or 3 hide the delete action.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.eventDate, "yyyy.MM.dd HH:mm"))
            .setText(R.id.tv_patient_name, item.patientName)
            .setText(R.id.tvTemplateName, item.eventDescription)
            .setText(R.id.tv_diagnosis, item.eventReason)
            .setText(R.id.tv_payment_status, getTagLabel(item.status))
            .setGone(R.id.tvDelete, item.status==2 || item.status==3)
    }


    /**
     * 根据code获得标签
     */
    private fun getTagLabel(tag: Int): String {
        // Codes match as strings: status 2 finds the entry whose value is "2", and no match gives
        // an empty label.
        return tagList?.find { it.value == tag.toString() }?.label ?: ""
    }
}
