/*
 * Displays image URLs in one of two layouts, chosen once per adapter by the constructor's
 * itemType. Type 1 draws square, rounded thumbnails sized so that four fit across the screen width
 * less a 70dp margin, and shows a mask only over the fourth picture. Any other type uses a
 * case-history layout with one rounded image. getDefItemViewType returns the same type for every
 * position, so getViewBinding and onBindDefViewHolder always agree on which binding class to cast.
 * Null URLs leave the row unbound.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.databinding.LayoutCaseHisPicItemBinding
import com.cydevex.doctor.databinding.LayoutPatientPictureBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.glide.setUrl
import com.cydevex.framework.utils.ViewUtils

/**
 * All rows share this viewType. Only 1 selects the thumbnail layout, and every other value falls
 * to the case-history layout.
 */
class PatientPictureAdapter(private val itemType: Int) : BaseMultiItemAdapter<String>() {

    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: String?,
        position: Int
    ) {
        if (item == null) return

        when (holder.itemViewType) {
            1 -> {
                val binding = holder.binding as LayoutPatientPictureBinding
                // Both the image and the mask overlay are clipped to the same 5dp corner radius,
                // so the mask's corners line up with the picture's.
                ViewUtils.setClipViewCornerRadius(
                    binding.imgPic,
                    5.dpToPx()
                )
                ViewUtils.setClipViewCornerRadius(
                    binding.llMask,
                    5.dpToPx()
                )
                binding.imgPic.setUrl(item)

                // On a 1080px-wide screen at density 3, 70dp is 210px, so width is 870. Each cell
                // is then 870 / 4 = 217px square, using integer division.
                val width = ScreenUtils.getScreenWidth() - 70.dpToPx()
                val params = binding.relParent.layoutParams
                params.height = width / 4
                params.width = width / 4

                // The mask is shown only at index 3, the fourth thumbnail. It is set both ways
                // because holders are recycled.
                binding.llMask.visibility = if (position == 3) View.VISIBLE else View.GONE
            }
            else -> {
                val binding = holder.binding as LayoutCaseHisPicItemBinding
                ViewUtils.setClipViewCornerRadius(
                    binding.imgInfectedPart,
                    5.dpToPx()
                )
                binding.imgInfectedPart.setUrl(item)
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ViewBinding {
        val binding: ViewBinding
        // Type 1 inflates the thumbnail layout, and every other type inflates the case-history
        // layout. This matches the two branches in onBindDefViewHolder.
        when (viewType) {
            1 -> {
                binding = LayoutPatientPictureBinding.inflate(layoutInflater, parent, false)
            }
            else -> {
                binding = LayoutCaseHisPicItemBinding.inflate(layoutInflater, parent, false)
            }
        }
        return binding
    }
}
