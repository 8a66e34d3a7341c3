/*
 * Binds MallVerfiRecode rows of the redemption record list through view binding. Each field of the
 * record is written straight into LayoutVerifGoodItemBinding, and prices are converted from cents
 * to yuan for display.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.databinding.LayoutVerifGoodItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.MallVerfiRecode

/**
 * 核销记录Adapter
 */
class VerifRecordAdapter : BaseRecyclerViewAdapter<MallVerfiRecode, LayoutVerifGoodItemBinding>(){

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutVerifGoodItemBinding>,
        item: MallVerfiRecode?,
        position: Int
    ) {
        // A null item returns at once, leaving the row's previous content in place.
        val data = item ?: return
        holder.binding.let {
            it.tvCode.text = "验券人：${data.verifiedName}"
            it.tvVerifTime.text = TimeUtils.millis2String(data.verifiedTime, "yyyy.MM.dd HH:mm")
            it.tvGoodName.text = data.name

            // Prices are stored in cents: they are divided by 100 and formatted with two decimals,
            // so a singlePrice of 1999 shows as ￥19.99.
            it.tvPriceName.text = "￥${String.format("%.2f", data.singlePrice?.div(100f))}"
            it.tvGoodNum.text = data.num.toString() //数量
            it.tvOrderTime.text = TimeUtils.millis2String(data.createTime, "yyyy.MM.dd HH:mm")
            // payPrice is converted to Double first, then divided and formatted the same way, so
            // 5000 shows as ￥50.00.
            it.tvGoodMoney.text = "￥${String.format("%.2f", data.payPrice.toDouble().div(100f))}"
            it.tvOrderNo.text = data.id
            it.tvOrderPhone.text = data.mobile
            it.tvRemark.text = data.remark
        }

    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutVerifGoodItemBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return LayoutVerifGoodItemBinding.inflate(layoutInflater, parent, false)
    }

}
