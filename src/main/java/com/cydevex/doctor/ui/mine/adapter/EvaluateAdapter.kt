/*
 * Fills one row per Evaluate in a review list. It inflates LayoutEvaluateItemBinding in
 * getViewBinding, and onBindDefViewHolder copies the review time, the patient's name, age, avatar
 * and sex icon, the star grade, the content and the service type into that row. Every row shows
 * its divider except the last.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.Evaluate
import com.cydevex.framework.utils.getDrawableResource

class EvaluateAdapter :
    BaseRecyclerViewAdapter<Evaluate, com.cydevex.doctor.databinding.LayoutEvaluateItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): com.cydevex.doctor.databinding.LayoutEvaluateItemBinding =
        com.cydevex.doctor.databinding.LayoutEvaluateItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<com.cydevex.doctor.databinding.LayoutEvaluateItemBinding>,
        item: Evaluate?,
        position: Int
    ) {
        // A null item binds nothing, so the recycled row keeps whatever it was last bound to.
        item?.apply {
            holder.binding.apply {
                tvData.text = TimeUtils.millis2String(createTime, "yyyy.MM.dd HH:mm")
                tvAge.text = patientAge
                tvName.text = patientName
                ivHead.setUrlCircle(patientAvatar)
                // Only sex == 1 picks the male icon; 0, 2 or any other value gets the female icon.
                ivSex.background = (if (sex == 1)
                    getDrawableResource(R.mipmap.icon_male) else getDrawableResource(
                    R.mipmap.icon_female
                ))
                ratBar.setStarProgress(evaluationGrade)
                tvContent.text = content
                tvServiceType.text ="服务类型："+type
                // Both branches are set because rows are recycled. A view last used as the final
                // row would otherwise keep its divider hidden when reused at a middle position.
                if (position == getData().size - 1) {
                    viewLine.visibility = View.GONE
                } else {
                    viewLine.visibility = View.VISIBLE
                }
            }
        }
    }
}
