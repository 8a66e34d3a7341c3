/*
 * Binds each MyKnowledge item into a list row. Each row shows the title, the read and like counts,
 * a relative time, a rounded cover image, a tag background that alternates by position, and a set
 * of views chosen by status. Tag labels come from parsing the JSON string returned by
 * DictionariesManager on every bind and matching it against the item's tag. The "more" button
 * passes the row position to the callback set by setBottomCallBack. Until that call, taps do
 * nothing.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutMyKnowledgeItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrl
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.MyKnowledge
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.ViewUtils
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getDrawableResource

class MyKnowledgeListAdapter :
    BaseRecyclerViewAdapter<MyKnowledge, LayoutMyKnowledgeItemBinding>() {
    /**
     * Stays null until setBottomCallBack is called, and the safe call in the click handler makes
     * taps a no-op until then.
     */
    private var onCustomButtonClick: OnCustomButtonClick? = null
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutMyKnowledgeItemBinding {
        return LayoutMyKnowledgeItemBinding.inflate(layoutInflater, parent, false)
    }

    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        onCustomButtonClick = onChatBottomClick
    }

    /**
     * Parses the dictionary JSON again on every call. It returns null when the source is null,
     * when parsing fails (the stack trace is printed), or when no entry matches. Matching compares
     * strings, so tag 3 matches value "3", while a null tag becomes the text "null".
     */
    private fun getTagLabel(tag: Int?): String? {
        return DictionariesManager.getJournalismTag()?.let {
            runCatching {
                gson(true).fromJson<List<Dictionaries>>(it, DictionariesListTypeToken().type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }?.find { it.value == tag.toString() }?.label
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutMyKnowledgeItemBinding>,
        item: MyKnowledge?,
        position: Int
    ) {
        // A null item returns early, so the recycled row keeps the content of whatever item it
        // last showed.
        item?:return
        with(holder.binding){
            tvMore.onClick {
                // The position is captured when the row is bound, so it can be stale if items move
                // without a rebind.
                onCustomButtonClick?.onButtonCallBack(position, "more")
            }
            tvTitle.text=item.title
            tvReadNum.text="浏览量 ${item.readNum}"
            tvLike.text="点赞 ${item.likeNum}"
            tvTime.text= DateUtils.getTimeDescriptionByDate(item.createTime)
            ivCoverImg.setUrl(item.coverImg)
            ViewUtils.setClipViewCornerRadius(ivCoverImg,dpToPx(10))
            // Odd positions get one background and even positions the other: position 3 gets
            // bg_special_tag_one, position 4 gets bg_special_tag_two.
            if (position%2==1){
                tvTag.background=getDrawableResource(R.drawable.bg_special_tag_one)
            }else{
                tvTag.background=getDrawableResource(R.drawable.bg_special_tag_two)
            }
            tvTag.text=getTagLabel(item.tag)
            // Type 1 shows the tag and hides the video icon; every other type, including null,
            // does the opposite.
            imgVideo.visibility= if (item.type==1) View.GONE else View.VISIBLE
            tvTag.visibility=if (item.type==1) View.VISIBLE else View.GONE
            tvReason.text=item.auditReason
            // Each branch sets the visibility of tvStatus, tvReadNum, tvLike, tvReason and line,
            // so a recycled row never keeps the layout of its previous item.
            when(item.status){
                -1->{//审核不通过
                    tvStatus.visible()
                    tvStatus.text="审核不通过"
                    tvReadNum.gone()
                    tvLike.gone()
                    // A null reason counts as length 0, so the reason view is hidden for both null
                    // and empty text.
                    if((item.auditReason?.length?:0)>0){
                        tvReason.visible()
                    }else{
                        tvReason.gone()
                    }
                    line.visible()
                    tvStatus.setTextColor(getColorFromResource(R.color.color_de9037))
                }
                0->{//待审核
                    tvStatus.visible()
                    tvReadNum.gone()
                    tvLike.gone()
                    tvReason.gone()
                    line.gone()
                    tvStatus.text="待审核"
                    tvStatus.setTextColor(getColorFromResource(R.color.color_5795ff))
                }
                1->{//审核通过
                    // tvStatus text and color are left unchanged here because the view is hidden.
                    tvStatus.gone()
                    tvReadNum.visible()
                    tvLike.visible()
                    tvReason.gone()
                    line.gone()
                }
                -2->{//草稿
                    tvStatus.text="草稿"
                    tvStatus.setTextColor(getColorFromResource(R.color.color_999999))
                    tvStatus.visible()
                    tvReason.gone()
                    line.gone()
                    tvReadNum.gone()
                    tvLike.gone()
                }
                else->{
                    // Unknown status codes hide the status label, the counts, the reason and the
                    // divider.
                    tvReadNum.gone()
                    tvLike.gone()
                    tvStatus.gone()
                    tvReason.gone()
                    line.gone()
                    tvStatus.setTextColor(getColorFromResource(R.color.color_999999))

                }
            }
        }
    }
}
