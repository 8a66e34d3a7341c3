/*
 * Shows knowledge categories as selectable tags, with each tag's look following its isSelect flag.
 * A tap reports the tag's position and the action "choose" to the callback set through
 * setBottomCallBack. The adapter never changes isSelect itself, so a tag's look changes only after
 * the flag is changed and the row is rebound.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutKnowledgelTagItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.KnowledgeCate
import com.cydevex.framework.utils.getColorFromResource

class KnowledgeTagAdapter :
    BaseRecyclerViewAdapter<KnowledgeCate, LayoutKnowledgelTagItemBinding>() {
    private var onCustomBottomClick: OnCustomButtonClick? = null

    fun setBottomCallBack(onBottomClick: OnCustomButtonClick) {
        this.onCustomBottomClick = onBottomClick
    }
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutKnowledgelTagItemBinding>, item: KnowledgeCate?,
        position:Int,
    ) {
        item?.apply {
            holder.binding.apply {
                tvName.text = name
                // Both branches set the background and the text color, so a recycled tag never
                // keeps the other state's style.
                if(isSelect){
                    tvName.setBackgroundResource(R.drawable.btn_shape_blue_50)
                    tvName.setTextColor(getColorFromResource(R.color.white))
                }else{
                    tvName.setBackgroundResource(R.drawable.btn_shape_gray_50)
                    tvName.setTextColor(getColorFromResource(R.color.color_2e344a))
                }
                // position is captured at bind time, so the callback gets the index from the row's
                // most recent bind. With no callback set, taps do nothing.
                tvName.onClick {
                    onCustomBottomClick?.onButtonCallBack(position, "choose")
                }
            }
        }
    }
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup, viewType: Int
    ): LayoutKnowledgelTagItemBinding {
        return LayoutKnowledgelTagItemBinding.inflate(layoutInflater, parent, false)
    }

}
