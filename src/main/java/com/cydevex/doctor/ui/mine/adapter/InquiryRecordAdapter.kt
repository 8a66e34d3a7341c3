/*
 * Binds each PatientISeeRecord of a consultation history into a LayoutInquiryRecordItemBinding
 * row. The row shows the reception time, the consultation type text from DictionariesManager, the
 * duration from DateUtils.secondToDate and the diagnosis with its remark. It also shows the
 * patient's name, age, avatar and sex icon.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.PatientISeeRecord
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.getDrawableResource

class InquiryRecordAdapter :
    BaseRecyclerViewAdapter<PatientISeeRecord, com.cydevex.doctor.databinding.LayoutInquiryRecordItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): com.cydevex.doctor.databinding.LayoutInquiryRecordItemBinding =
        com.cydevex.doctor.databinding.LayoutInquiryRecordItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<com.cydevex.doctor.databinding.LayoutInquiryRecordItemBinding>,
        item: PatientISeeRecord?,
        position: Int
    ) {
        // Null items are skipped, leaving the recycled row's earlier content on screen.
        item?.apply {
            holder.binding.apply {
                tvReceptionTime.text =  TimeUtils.millis2String(createTime, "yyyy.MM.dd HH:mm")

                tvInquiryType.text = DictionariesManager.getOrderConsultationTypeString(type)
                // consultationLength is widened to Long because that is the type
                // DateUtils.secondToDate takes.
                tvConsultationLength.text = DateUtils.secondToDate(consultationLength.toLong())

                // apply returns its non-null receiver, so the run block sets the fixed placeholder
                // text only when clinicalDiagnosis is null. An empty string is still shown as it
                // is.
                clinicalDiagnosis?.apply {
                    tvDiagnoseContent.text = this
                }?:run{
                    tvDiagnoseContent.text = "暂无诊断"
                }
                tvRemark.text = proposalMsg
                tvName.text = patientName
                tvAge.text = patientAge
                ivHead.setUrlCircle(patientAvatar)
                // Only patientSex == 1 selects the male icon; any other value selects the female
                // one.
                ivSex.background = (if (patientSex == 1)
                    getDrawableResource(R.mipmap.icon_male) else getDrawableResource(
                    R.mipmap.icon_female
                ))

            }
        }
    }

}
