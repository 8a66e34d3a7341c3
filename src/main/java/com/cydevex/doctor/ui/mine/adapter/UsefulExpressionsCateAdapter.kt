/*
 * Lists expression categories as rows showing the type name, the count with a "条" suffix and a
 * status icon whose meaning depends on a mode the adapter holds. In LIST mode every row shows a
 * right arrow; in any other mode each row shows a checked or unchecked icon taken from the item's
 * isSelect flag. setmType switches the mode and rebinds all rows, and getChooseCateIds turns the
 * current selection into one string.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutUsefulCateExpressionsBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.constant.UsefulTypeOpeEnum
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.UsefulExpressionsCate

class UsefulExpressionsCateAdapter :
    BaseRecyclerViewAdapter<UsefulExpressionsCate, LayoutUsefulCateExpressionsBinding>() {

    /**
     * Starts as LIST, so rows show arrows until setmType picks another mode.
     */
    private var mType: UsefulTypeOpeEnum = UsefulTypeOpeEnum.LIST

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutUsefulCateExpressionsBinding>,
        item: UsefulExpressionsCate?,
        position: Int
    ) {
        item ?: return
        holder.binding.tvName.text = item.typeName
        holder.binding.tvNumber.text = "${item.count}条"

        // Any mode other than LIST falls through to the selection icons.
        if (mType == UsefulTypeOpeEnum.LIST) {
            holder.binding.ivStatus.visible()
            holder.binding.ivStatus.setImageResource(R.mipmap.icon_arrow_right)
        } else {
            holder.binding.ivStatus.visible()
            if (item.isSelect) {
                holder.binding.ivStatus.setImageResource(R.mipmap.ic_agreement_select)
            } else {
                holder.binding.ivStatus.setImageResource(R.mipmap.ic_agreement_default)
            }
        }
    }

    fun setmType(type: UsefulTypeOpeEnum) {
        mType = type
        // The mode affects every row, so the whole list is rebound; otherwise rows already on
        // screen would keep their old icon.
        notifyDataSetChanged()
    }

    fun getmType(): UsefulTypeOpeEnum = mType

    /**
     * 获取选中类型的ID
     */
    fun getChooseCateIds(): String {
        val ids = arrayListOf<String?>()
        getData().forEach {
            if (it.isSelect) {
                ids.add(it.id)
            }
        }
        // Selected items with ids "3" and "7" give "3,7", no selection gives an empty string, and
        // a null id is written as "null".
        return ids.joinToString(",")
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutUsefulCateExpressionsBinding {
        return LayoutUsefulCateExpressionsBinding.inflate(layoutInflater, parent, false)
    }
}
