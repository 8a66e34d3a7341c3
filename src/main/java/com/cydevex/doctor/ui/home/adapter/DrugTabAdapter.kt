/*
 * Binds drug category tabs. The selected tab gets a white background, a bold title and a visible
 * marker; other tabs get a light grey background. The rows directly before and after currPosition
 * get a rounded right-hand corner on the side facing it, so the grey background curves toward that
 * tab. Selection comes from each item's isSelected flag, but rounding comes from currPosition.
 * Callers must keep both in step and rebind the neighbouring rows after changing them.
 */
package com.cydevex.doctor.ui.home.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutDrugTabItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.DrugTabItem
import com.cydevex.framework.utils.getColorFromResource

class DrugTabAdapter : BaseRecyclerViewAdapter<DrugTabItem, LayoutDrugTabItemBinding>() {

    /**
     * This is 8 dp converted to pixels once. It is the corner radius used for the neighbours of
     * the current tab.
     */
    private val mRadius = dpToPx(8f).toFloat()

    /**
     * This only picks which unselected rows get a rounded corner. It never marks a tab as
     * selected.
     */
    private var currPosition: Int = 0

    fun setCurrentPosition(position: Int) {
        this.currPosition = position
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutDrugTabItemBinding {
        return LayoutDrugTabItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutDrugTabItemBinding>, item: DrugTabItem?, position: Int) {
        val drugTab = item ?: return
        val binding = holder.binding
        binding.tvTitle.text = drugTab.name
        // isSelected is nullable, and null is treated as unselected.
        if (drugTab.isSelected == true) {
            binding.viewTag.visible()
            binding.tvTitle.background = getBgDrawable(R.color.white)
            binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        } else {
            // For example, with currPosition 3, row 2 rounds its bottom-right corner and row 4
            // rounds its top-right corner, while rows 0, 1 and 5 stay square. With currPosition 0
            // only row 1 is rounded.
            if(position == (currPosition - 1)){
                binding.tvTitle.background = getBgDrawable(
                    R.color.color_f9f9f9,
                    rightBottomRadius = mRadius
                )
            }else if (position == (currPosition + 1)) {
                binding.tvTitle.background = getBgDrawable(
                    R.color.color_f9f9f9,
                    rightTopRadius = mRadius
                )
            } else {
                binding.tvTitle.background = getBgDrawable(
                    R.color.color_f9f9f9,
                )
            }
            binding.viewTag.gone()
            binding.tvTitle.typeface = Typeface.DEFAULT
        }
    }

    private fun getBgDrawable(
        @ColorRes colorRes: Int,
        leftTopRadius: Float = 0f,
        rightTopRadius: Float = 0f,
        rightBottomRadius: Float = 0f,
        leftBottomRadius: Float = 0f
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(getColorFromResource(colorRes))
        drawable.shape = GradientDrawable.RECTANGLE
        // GradientDrawable takes eight values, an x and a y radius for each corner. The order is
        // top-left, top-right, bottom-right, bottom-left, so each radius appears twice.
        drawable.cornerRadii = floatArrayOf(
            leftTopRadius,
            leftTopRadius,
            rightTopRadius,
            rightTopRadius,
            rightBottomRadius,
            rightBottomRadius,
            leftBottomRadius,
            leftBottomRadius
        )
        return drawable
    }


}
