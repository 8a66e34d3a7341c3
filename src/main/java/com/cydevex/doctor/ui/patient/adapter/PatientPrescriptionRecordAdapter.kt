/*
 * Lists prescriptions in one of two layouts, chosen once by the constructor's itemType: type 1
 * uses the prescription-record item and any other value the prescribed item. getDefItemViewType
 * reports that value for every position, so getViewBinding inflates the matching binding and
 * onBindDefViewHolder casts it back by the holder's view type. Button taps go to the
 * OnCustomButtonClick set through setBottomCallBack, with the bind-time position and an action key
 * of express, cancellation or details. Both layouts use the diagnosis and drug text built by the
 * two private helpers.
 */
package com.cydevex.doctor.ui.patient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutPrescribedItemBinding
import com.cydevex.doctor.databinding.LayoutPrescriptionRecordItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.TemplateDetails

class PatientPrescriptionRecordAdapter(
    private var itemType: Int
):
    BaseMultiItemAdapter<TemplateDetails>() {
    /**
     * Stays null until setBottomCallBack runs, and until then the safe calls drop any tap.
     */
    private var onCustomBottomClick: OnCustomButtonClick? = null

    override fun getDefItemViewType(position: Int): Int = itemType

    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        onCustomBottomClick = onChatBottomClick
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: TemplateDetails?,
        position: Int
    ) {
        if (item ==null){
            return
        }
        // The cast holds because getViewBinding inflated this same binding for view type 1.
        if (holder.itemViewType == 1){
            val binding = holder.binding as LayoutPrescriptionRecordItemBinding
            binding.tvName.text = item.doctorName
            binding.createTime.text = TimeUtils.millis2String(item.createTime,"yyyy.MM.dd HH:mm")
            binding.tvDiagnosis.text = getDiagnosis(item.diagnosis)
            binding.tvPrescriptionDrug.text = getDrugs(item.drugs)
            binding.tvMedicineType.text = DictionariesManager.getOrderStatus(item.status)
            // Delivery details are shown only for status "3" or "4", but the click listener is
            // attached whatever the status.
            if ((item.status == "3")||(item.status == "4")){
                binding.llDetail.visible()
            }else{
                gone(binding.llDetail)
            }

            //点击配送详情
            binding.llDetail.onClick {
                onCustomBottomClick?.onButtonCallBack(position, "express")
            }
        }else{
            val binding = holder.binding as LayoutPrescribedItemBinding
            binding.tvPatientName.text = item.patientName
            binding.tvTime.text = TimeUtils.millis2String(item.createTime,"yyyy.MM.dd HH:mm")
            binding.tvPaymentStatus.text = DictionariesManager.getOrderStatus(item.status)
            binding.tvDiagnosis.text = getDiagnosis(item.diagnosis)
            binding.tvDrugs.text = getDrugs(item.drugs)

            //点击取消
            binding.tvCancellation.onClick {
                onCustomBottomClick?.onButtonCallBack(position, "cancellation")
            }
            //查看详情
            binding.tvDetails.onClick {
                onCustomBottomClick?.onButtonCallBack(position, "details")
            }

            if (item.doctorName.isNullOrEmpty()){
                gone(binding.llDoctorName)
            }else{
                binding.llDoctorName.visible()
                binding.tvDoctorName.text = item.doctorName
            }

            // Statuses "0" and "1" allow cancelling; "-1" (voided) and "-2" (rejected) hide that
            // button and show cancelDescription under the matching label; any other status hides
            // both.
            when(item.status){
                "0","1" -> {
                    binding.tvCancellation.visible()
                    gone(binding.llReason)
                }
                "-1" -> {
                    gone(binding.tvCancellation)
                    binding.llReason.visible()
                    binding.tvReasonName.text = "作废原因"
                    binding.tvReason.text = item.cancelDescription
                }
                "-2" -> {
                    gone(binding.tvCancellation)
                    binding.tvReasonName.text = "拒绝原因"
                    binding.llReason.visible()
                    binding.tvReason.text = item.cancelDescription
                }
                else -> {
                    gone(binding.llReason)
                    gone(binding.tvCancellation)
                }
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        if (viewType == 1){
            return LayoutPrescriptionRecordItemBinding.inflate(layoutInflater,parent,false)
        }else{
            return LayoutPrescribedItemBinding.inflate(layoutInflater,parent,false)
        }
    }

    /**
     * Returns the name of the first diagnosis flagged main, in list order; a null list or one with
     * no main entry gives an empty string.
     */
    private fun getDiagnosis(diagnosisList: List<Diagnosis>?):String{
        diagnosisList?.forEach {
            if (it.main){
                return it.name
            }
        }
        return ""
    }

    /**
     * Joins drug names with slashes, so names A and B give "A/B"; a null or empty list gives an
     * empty string.
     */
    private fun getDrugs(drugsList: List<Drug>?):String{
        val list = mutableListOf<String>()
        drugsList?.forEach {
            list.add(it.name)
        }

        return list.joinToString("/")
    }
}
