/*
 * Binds inspection or treatment records to rows: item name, price in yuan, issue time, dictionary
 * status text and patient details. setType(3) switches the labels to treatment wording, while any
 * other value, or no call, keeps inspection wording. The cancel button appears only for status 0.
 * Its taps go to the callback registered through setBottomCallBack with the tag "cancel".
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutTestAndInspectionItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.InspectionRecord
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.getDrawableResource

class TestAndInspectionAdapter :
    BaseRecyclerViewAdapter<InspectionRecord, LayoutTestAndInspectionItemBinding>() {

    /**
     * This must be set through setBottomCallBack before a cancel tap. Otherwise the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var onCustomButtonClick: OnCustomButtonClick
    /**
     * Null means setType was never called, and it is treated like any type other than 3.
     */
    private var type: Int? = null

    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onCustomButtonClick = onChatBottomClick
    }

    /**
     * This does not notify the adapter, so rows already on screen keep their labels until they are
     * rebound.
     */
    fun setType(type: Int) {
        this.type = type
    }


    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutTestAndInspectionItemBinding>,
        item: InspectionRecord?,
        position: Int
    ) {
        item ?: return
        holder.binding.apply {
            tvInspectionName.text = item.inspectionName
            // The price arrives in cents and MoneyUtils converts it to a yuan string before the ￥
            // prefix is added.
            tvPrice.text = "￥" + MoneyUtils.centsToYuan(item.price)
            tvTime.text = "开具时间：" + TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm")
            // The numeric status is turned into a string key because the dictionary lookup takes a
            // string.
            tvStatus.text = DictionariesManager.getOrderInspectionSourceString(item.status.toString())
            ivHead.setUrlCircle(item.patientAvatar)
            tvName.text = item.patientName
            // Only type 3 selects the treatment labels; null and every other value fall to this
            // branch.
            if (type == null || type != 3) {
                tvPriceHint.text = "检查费用："
                tvInspectionNameHint.text = "检查项目："
            } else {
                tvPriceHint.text = "治疗费用："
                tvInspectionNameHint.text = "治疗项目："
            }
            ivSex.background =
                getDrawableResource(if (item.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
            tvAge.text = item.patientAge

            // Only status 0 shows cancel. Every other status hides it, so a recycled row never
            // keeps a stale button.
            if (item.status==0){
                tvCancel.visible()
            }else{
                tvCancel.gone()
            }
            // The listener is attached for every row, but it can only fire where the button is
            // visible.
            tvCancel.onClick {
                onCustomButtonClick.onButtonCallBack(position, "cancel")
            }

        }

    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTestAndInspectionItemBinding {
        return LayoutTestAndInspectionItemBinding.inflate(layoutInflater, parent, false)
    }
}
