/*
 * Lists saved phrases numbered from 1, with a selection icon that is visible only in DELETE mode.
 * setmType switches the mode and redraws every row. getChooseCateIds collects the ids of all
 * selected items as a comma-separated string.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutUsefulExpressionsBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.constant.UsefulTypeOpeEnum
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.UsefulExpressions

class UsefulExpressionsAdapter : BaseRecyclerViewAdapter<UsefulExpressions, LayoutUsefulExpressionsBinding>() {
    /**
     * The default LIST mode hides the selection icons.
     */
    private var mType : UsefulTypeOpeEnum = UsefulTypeOpeEnum.LIST

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutUsefulExpressionsBinding>,
        item: UsefulExpressions?,
        position: Int
    ) {
        item ?: return
        holder.binding.apply {
            // The number comes from the adapter position, so position 0 shows "1." before the
            // content.
            tvName.text = "${position+1}." + item.content
            ivStatus.run {
                if (mType == UsefulTypeOpeEnum.DELETE){
                    visible()
                }else{
                    gone()
                }
            }
            //是否选中
            if (item.selectStatus){
                ivStatus.setImageResource(R.mipmap.ic_agreement_select)
            }else{
                ivStatus.setImageResource(R.mipmap.ic_agreement_default)
            }
        }
    }

    fun setmType(type: UsefulTypeOpeEnum) {
        this.mType = type
        // A full refresh is needed because every row's icon visibility depends on the mode.
        notifyDataSetChanged()
    }

    fun getmType(): UsefulTypeOpeEnum {
        return mType
    }

    /**
     * Ids appear in data order. For example, selected ids 3 and 7 give "3,7", and no selection
     * gives an empty string.
     */
    fun getChooseCateIds():String{
        val ids = arrayListOf<String>()
        for (item in getData()){
            if (item.selectStatus){
                ids.add((item.id).toString())
            }
        }
        return ids.joinToString(",")
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutUsefulExpressionsBinding {
        return LayoutUsefulExpressionsBinding.inflate(layoutInflater, parent, false)
    }
}
