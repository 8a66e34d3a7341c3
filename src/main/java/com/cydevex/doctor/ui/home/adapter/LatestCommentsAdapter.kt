/*
 * Binds a list of Comment items into one of two row layouts, chosen once per adapter by the
 * constructor's itemType. getDefItemViewType reports that same type for every position, so
 * getViewBinding inflates the matching binding and onBindDefViewHolder casts the holder's binding
 * back by the same type. Type 1 shows the commenter, text, relative time and an article image,
 * with a bottom divider on every row but the last. Type 2 adds the article title and its read and
 * like counts. Null items leave the row unbound.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutCommentsItemBinding
import com.cydevex.doctor.databinding.LayoutLatestCommentsItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.glide.setUrl
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.Comment
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.ViewUtils

/**
 * All rows of one instance share this viewType. A value of 1 or 2 selects a layout, and any other
 * value still gets the type-1 layout from getViewBinding.
 */
class LatestCommentsAdapter(private val itemType: Int) : BaseMultiItemAdapter<Comment>() {

    private var onChatBottomClick: OnCustomButtonClick? = null

    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }

    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onChatBottomClick = onChatBottomClick
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ViewBinding>,
        item: Comment?,
        position: Int
    ) {
        item?.let {
            when (holder.itemViewType) {
                1 -> {
                    val binding = holder.binding as LayoutLatestCommentsItemBinding
                    // Holders are recycled, so the divider is set both ways. Only the last
                    // position hides it: with 5 comments, position 4 has no bottom line and
                    // positions 0 to 3 keep it.
                    if (position == getData().size - 1) {
                        binding.lineBottom.visibility = View.GONE
                    } else {
                        binding.lineBottom.visibility = View.VISIBLE
                    }

                    binding.ivHead.setUrlCircle(item.patientAvatar)
                    binding.tvName.text = item.patientName
                    binding.tvContent.text = item.content
                    binding.tvTime.text = DateUtils.getTimeDescriptionByDate(item.createTime)
                    binding.ivCommunication.setUrl(item.journalismImg)
                    // The image view is clipped to rounded corners of 5dp, converted to pixels for
                    // the current screen density.
                    ViewUtils.setClipViewCornerRadius(
                        binding.ivCommunication,
                        5.dpToPx()
                    )
                }
                // Type 2 puts the article title, its counts and its rounded image above the same
                // commenter fields that type 1 uses.
                2 -> {
                    val binding = holder.binding as LayoutCommentsItemBinding
                    binding.tvTitle.text = item.journalismTitle
                    // The counts are shown after fixed Chinese label prefixes. A readNum of 12
                    // appears as the label, a space and then 12.
                    binding.tvDiagnose.text = "浏览 ${item.readNum}"
                    binding.tvLike.text = "点赞 ${item.likeNum}"
                    binding.tvCommunication.setUrl(item.journalismImg)
                    ViewUtils.setClipViewCornerRadius(
                        binding.tvCommunication,
                        5.dpToPx()
                    )

                    binding.ivHead.setUrlCircle(item.patientAvatar)
                    binding.tvName.text = item.patientName
                    binding.tvContent.text = item.content
                    binding.tvTime.text = DateUtils.getTimeDescriptionByDate(item.createTime)
                }
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ViewBinding {
        val binding: ViewBinding
        // Any viewType other than 1 or 2 still inflates the type-1 layout. onBindDefViewHolder has
        // no branch for such types, so these rows stay blank.
        binding = when (viewType) {
            1 -> {
                LayoutLatestCommentsItemBinding.inflate(layoutInflater, parent, false)
            }
            2 -> {
                LayoutCommentsItemBinding.inflate(layoutInflater, parent, false)
            }
            else -> LayoutLatestCommentsItemBinding.inflate(layoutInflater, parent, false)
        }
        return binding
    }

}
