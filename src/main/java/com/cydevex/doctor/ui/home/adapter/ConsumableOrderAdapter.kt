/*
 * Lists ConsumableOrder rows with a title built from the order's consumables, the pay price
 * converted from cents to yuan, and a status label and color. tvDelete and tvWxCode are
 * child-click targets and are visible only while the status is "0".
 */
package com.cydevex.doctor.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.model.ConsumableOrder
import com.cydevex.framework.model.MedicalConsumable
import com.cydevex.framework.utils.MoneyUtils

class ConsumableOrderAdapter:BaseQuickAdapter<ConsumableOrder, BaseViewHolder>(R.layout.layout_consumable_order_item) {
    init {
        addChildClickViewIds(R.id.tvDelete, R.id.tvWxCode)
    }
    override fun convert(holder: BaseViewHolder, item: ConsumableOrder) {
        // The label and the color use separate switches. As a result "-1" reads 已退款 but shares the
        // grey color used for unknown statuses.
        holder.setText(R.id.tv_name,getTitle(item.medicalConsumable))
            .setText(R.id.tvPayPrice,MoneyUtils.centsToYuan(item.payPrice))
            .setGone(R.id.tvDelete,item.status != "0")
            .setGone(R.id.tvWxCode,item.status != "0")
            .setText(R.id.tvStatus, when(item.status){
                "0" -> "待支付"
                "1" -> "已支付"
                "-1" -> "已退款"
                else -> "未知状态"
            })
            .setTextColorRes(R.id.tvStatus, when(item.status){
                "0" -> R.color.color_ff4e32
                "1" -> R.color.color_2e344a
                else -> R.color.preview_color_grey
            })
    }

    /**
     * Joins each consumable as name, "x", num, separated by "/". For example, A with num 2 and B
     * with num 1 give "Ax2/Bx1", and an empty list gives an empty title.
     */
    private fun getTitle(consumables: List<MedicalConsumable>): String {
        val stringList = mutableListOf<String>()
        consumables.forEach {
            stringList.add(it.name+"x"+it.num)
        }
        return stringList.joinToString("/")
    }
}
