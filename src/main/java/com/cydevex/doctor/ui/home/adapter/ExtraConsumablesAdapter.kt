/*
 * Binds consumable orders to rows that show a combined name of their consumables and the paid
 * amount. MoneyUtils converts that amount from cents to yuan.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.databinding.LayoutConsumableItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.ConsumableOrder
import com.cydevex.framework.model.MedicalConsumable
import com.cydevex.framework.utils.MoneyUtils

class ExtraConsumablesAdapter() :
    BaseRecyclerViewAdapter<ConsumableOrder, LayoutConsumableItemBinding>() {
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutConsumableItemBinding>,
        item: ConsumableOrder?,
        position: Int
    ) {
        val consumables = item ?: return
        val binding = holder.binding
        binding.tvName.text = getTitle(consumables.medicalConsumable)
        // 获取用户的实付价格
        binding.tvPayPrice.text = MoneyUtils.centsToYuan(consumables.payPrice)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutConsumableItemBinding {
        return LayoutConsumableItemBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * Joins each consumable as its name, "x" and its quantity, with slashes between entries. For
     * example, gloves with num 2 and gauze with num 3 give "glovesx2/gauzex3", and an order with
     * no consumables gives a blank title.
     */
    private fun getTitle(consumables: List<MedicalConsumable>): String {
        val nameList = ArrayList<String>();
        for (item in consumables) {
            nameList.add("${item.name}x${item.num}")
        }
        return nameList.joinToString(separator = "/")

    }

}
