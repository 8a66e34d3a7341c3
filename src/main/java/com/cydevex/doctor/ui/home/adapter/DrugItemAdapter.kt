/*
 * Binds drug rows that show a name, a price and an add button, with behaviour chosen by the
 * itemType passed to the constructor. Type 1 hides both the limit label and the add button. Types
 * 2 and 3 compare the drug's dtAnti level with the doctor's code from UserInfoManager, then either
 * show the add button or grey the row and show the limit label. Any other type only hides the add
 * button. Taps on the add button go to the callback given to setBottomCallBack, which must be set
 * before the first tap.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutDrugItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.DrugItem
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.ViewUtils
import com.cydevex.framework.utils.getColorFromResource

class DrugItemAdapter(private val itemType: Int) : BaseRecyclerViewAdapter<DrugItem, LayoutDrugItemBinding>() {

    /**
     * This is assigned only by setBottomCallBack. A tap before that call throws, because the
     * lateinit property is still uninitialized.
     */
    private lateinit var onAppendDrugClick: OnCustomButtonClick

    fun setBottomCallBack(onBottomClick: OnCustomButtonClick) {
        this.onAppendDrugClick = onBottomClick
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutDrugItemBinding>, item: DrugItem?, position: Int) {
        val drug = item ?: return
        val binding = holder.binding
        // The last row drops its divider line. Other rows set it visible again because holders are
        // reused.
        if (position == getData().size - 1) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }
        binding.tvTitle.text = drug.name
        ViewUtils.setClipViewCornerRadius(binding.imgDoctorHead, dpToPx(5))
        binding.tvPrice.text = drug.price.toString()
        if (itemType == 1) {
            binding.ivAddDrugs.gone()
            binding.tvLimit.gone()
        } else if(itemType == 2 || itemType == 3) {
            // For example, with dtAntiCode "01" a drug with dtAnti "02" is hidden. Drugs with
            // "00", "01" or a null level keep the add button.
            val dtAntiCode = UserInfoManager.getDtAntiCode()
            val itemDtAnti = drug.dtAnti
            LogUtil.d("dtAntiCode:$dtAntiCode,itemDtAnti:$itemDtAnti", tag = "DrugItemAdapter")
            // Hide the add button when the drug's level is above the doctor's dtAntiCode
            val isHide = when (dtAntiCode) {
                "00" -> itemDtAnti != "00" && itemDtAnti.isNullOrEmpty().not()
                "01" -> listOf("00", "01").contains(itemDtAnti).not() && itemDtAnti.isNullOrEmpty().not()
                "02" -> listOf("00", "01", "02").contains(itemDtAnti).not() && itemDtAnti.isNullOrEmpty().not()
                "03" -> listOf("00", "01", "02", "03").contains(itemDtAnti).not() && itemDtAnti.isNullOrEmpty().not()
                else -> {
                    // For any other code: with no code, only a drug whose level is set and not
                    // "00" is hidden. With an unrecognised code, every drug whose level is not
                    // "00" is hidden, including one with a null level.
                    if (dtAntiCode.isNullOrEmpty()) {
                        if (itemDtAnti.isNullOrEmpty()) false else itemDtAnti != "00"
                    } else {
                        itemDtAnti != "00"
                    }
                }
            }
            // Each branch sets the add button, the limit label and the background together. This
            // keeps a reused holder from showing a previous row's state.
            if (isHide) {
                hideAddDrugsAndShowLimit(holder)
            } else {
                showAddDrugsAndHideLimit(holder)
            }
        }else{
            binding.ivAddDrugs.gone()
        }
        // The callback receives the bound position and a tag naming the source: "common_medicine"
        // for type 1 and "prescription" for every other type.
        binding.ivAddDrugs.onClick {
            if (itemType == 1) {
                binding.ivAddDrugs.gone()
                onAppendDrugClick.onButtonCallBack(position, "common_medicine")
            } else {
                onAppendDrugClick.onButtonCallBack(position, "prescription")
            }
        }
    }

    private fun showAddDrugsAndHideLimit(holder: BaseBindViewHolder<LayoutDrugItemBinding>){
        holder.binding.ivAddDrugs.visible()
        holder.binding.tvLimit.gone()
        holder.binding.llRoot.setBackgroundColor(getColorFromResource(R.color.white))
    }

    private fun hideAddDrugsAndShowLimit(holder: BaseBindViewHolder<LayoutDrugItemBinding>){
        holder.binding.ivAddDrugs.gone()
        holder.binding.tvLimit.visible()
        holder.binding.llRoot.setBackgroundColor(getColorFromResource(R.color.color_f0f0f0))
    }

    /**
     * Every row reports the same view type, the constructor's itemType.
     */
    override fun getDefItemViewType(position: Int): Int  = itemType

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutDrugItemBinding = LayoutDrugItemBinding.inflate(layoutInflater, parent, false)
}
