/*
 * Binds prescription template records into a list in which every row of one adapter instance has
 * the view type given to the constructor. Type 1 shows a card with the main diagnosis, the drugs
 * with counts and the price, and passes its two button taps to the callback. Any other type shows
 * only the template name in a one-line row.
 */
package com.cydevex.doctor.ui.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.DialogPrescriptionRecordItemBinding
import com.cydevex.doctor.databinding.LayoutUsefulExpressionsItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Diagnosis
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.TemplateDetails
import com.cydevex.framework.utils.MoneyUtils

class PrescriptionRecordAdapter(private val itemType: Int) :
    BaseMultiItemAdapter<TemplateDetails>() {

    /**
     * Must be set through setBottomCallBack before any type 1 button is tapped, because reading it
     * while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var onChatBottomClick: OnCustomButtonClick

    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onChatBottomClick = onChatBottomClick
    }

    override fun getDefItemViewType(position: Int) = itemType

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: TemplateDetails?,
        position: Int
    ) {
        if (item == null) return
        // The cast below works only because getViewBinding inflates
        // DialogPrescriptionRecordItemBinding for view type 1, so the two methods must keep the
        // same mapping.
        if (holder.itemViewType == 1) {
            val binding = holder.binding as DialogPrescriptionRecordItemBinding
            binding.tvDiagnoseContent.text = getDiagnosis(item.diagnosis)
            binding.tvDrugContent.text = getDrugs(item.drugs)
            binding.tvInquiryDuration.text = "\uffe5${MoneyUtils.centsToYuan(item.price)}"
            // Reports the position at bind time with the action key "examine" or "use", so the
            // owner looks up the TemplateDetails itself.
            binding.tvExamine.onClick {
                onChatBottomClick.onButtonCallBack(position, "examine")
            }
            binding.tvUseTemplate.onClick {
                onChatBottomClick.onButtonCallBack(position, "use")
            }
        } else {
            val binding = holder.binding as LayoutUsefulExpressionsItemBinding
            binding.actionText.text = item.name
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding =
        if (viewType == 1) {
            DialogPrescriptionRecordItemBinding.inflate(layoutInflater, parent, false)
        } else {
            LayoutUsefulExpressionsItemBinding.inflate(layoutInflater, parent, false)
        }

    /**
     * Returns the name of the first diagnosis flagged main, or an empty string for a null list or
     * one with no main entry; for example, A non-main, B main, C main gives "B".
     */
    private fun getDiagnosis(list: List<Diagnosis>?): String {
        list?.forEach {
            if (it.main) return it.name
        }
        return ""
    }

    /**
     * Writes each drug as its name, the letter x, then its count, and joins them with slashes: A
     * with 2 and B with 1 give "Ax2/Bx1", while a null or empty list gives an empty string.
     */
    private fun getDrugs(list: List<Drug>?): String {
        val s = mutableListOf<String>()
        list?.forEach {
            s.add("${it.name}x${it.num}")
        }
        return s.joinToString("/")
    }
}
