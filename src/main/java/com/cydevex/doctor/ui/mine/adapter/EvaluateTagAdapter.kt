/*
 * Shows PrescriptionStatus items as tag chips, with each label in actionText and the style chosen
 * by its isSelect flag. The adapter sets no click handling and never changes isSelect. Whatever
 * flips the flag must also notify the adapter before the chip's look changes.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.R
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.PrescriptionStatus
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getDrawableResource

class EvaluateTagAdapter :
    BaseRecyclerViewAdapter<PrescriptionStatus, com.cydevex.doctor.databinding.LayoutEvaluateTagItemBinding>() {

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<com.cydevex.doctor.databinding.LayoutEvaluateTagItemBinding>,
        item: PrescriptionStatus?,
        position: Int
    ) {
        item?.apply {
            holder.binding.apply {
                actionText.text = label
                // Selected chips get the blue rounded background and white text; others get the
                // tag background and dark text. Both branches set the background and the color, so
                // a recycled chip never keeps the other state's style.
                if(isSelect){
                    actionText.background = getDrawableResource(R.drawable.btn_shape_blue_50)
                    actionText.setTextColor(getColorFromResource(R.color.white))
                }else{
                    actionText.background = getDrawableResource(R.drawable.btn_shape_patient_tag_50)
                    actionText.setTextColor(getColorFromResource(R.color.color_2e344a))
                }
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): com.cydevex.doctor.databinding.LayoutEvaluateTagItemBinding =
        com.cydevex.doctor.databinding.LayoutEvaluateTagItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
}
