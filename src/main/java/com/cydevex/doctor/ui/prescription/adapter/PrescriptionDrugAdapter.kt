/*
 * Shows prescribed drugs with name, quantity, packing unit, spec and a usage line built from the
 * channel, frequency and usage labels. Taps on plus, minus and delete go to the child-click
 * listener. itemType and limitNum are set through chainable setters and change how rows render.
 */
package com.cydevex.doctor.ui.prescription.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Drug

class PrescriptionDrugAdapter : BaseQuickAdapter<Drug, BaseViewHolder>(R.layout.layout_prescription_drug_item) {
    private var itemType: Int = 0
    private var limitNum: Int = 0

    init {
        addChildClickViewIds(R.id.tv_plus_sign, R.id.tv_minus_sign, R.id.tv_delete)
    }

    fun itemType(itemType: Int): PrescriptionDrugAdapter {
        this.itemType = itemType
        return this
    }

    fun limitNum(limitNum: Int): PrescriptionDrugAdapter {
        this.limitNum = limitNum
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Drug) {
        // A missing specification or label is filled in on the Drug itself, so later binds of the
        // same item skip these lookups.
        if (item.specification.isNullOrEmpty()) {
            item.specification = item.spec
        }

        if (item.channelLabel.isEmpty()) {
            item.channelLabel = DictionariesManager.getChannel(item.channel)
        }

        if (item.frequencyLabel.isEmpty()) {
            item.frequencyLabel = DictionariesManager.getFrequency(item.frequency)
        }

        if (item.usageLabel.isEmpty()) {
            item.usageLabel = DictionariesManager.getUsage(item.usage)
        }

        // When limitNum is 1, the shown quantity is capped by count unless count is -1; for
        // example, num "5" with count 3 shows 3. Only the text changes, and item.num keeps its
        // value.
        val packingNum = if (limitNum == 1) {
            if (item.count != -1 && item.num.toInt() > item.count) item.count.toString()
            else item.num
        } else {
            item.num
        }

        // When itemType is 2, the plus and minus buttons are hidden; the delete button is never
        // hidden here.
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_num, packingNum)
            .setText(R.id.tvPackingUnit, item.packingUnit)
            .setText(R.id.tv_specification, "规格：${item.specification}")
            .setText(
                R.id.tv_usage, "用法用量：${item.channelLabel}/${item.frequencyLabel}/" +
                        "${item.usageLabel} ${item.unitNum}${item.dosage}"
            )
            .setGone(R.id.tv_plus_sign, itemType == 2)
            .setGone(R.id.tv_minus_sign, itemType == 2)
    }
}
