/*
 * Lists articles or videos using one of two row layouts, chosen by the itemType fixed at
 * construction. Type 1 uses the article binding, and any other value uses the special-column
 * binding. Both layouts fill the title, view and like counts, a relative time, a rounded cover and
 * a tag chip chosen by item.tag. articleOrVideo decides whether the video play icon shows, and in
 * the column layout it also decides whether the tag shows. setArticleOrVideoType only stores the
 * new mode, so rows that are already bound keep their old icons until they are rebound.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.LayoutArticleItemBinding
import com.cydevex.doctor.databinding.LayoutSpecialColumnArticleItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.glide.setUrl
import com.cydevex.framework.model.ArticleOrVideo
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.ViewUtils
import com.cydevex.framework.utils.getDrawableResource

/**
 * itemType is returned for every position, so all rows in one adapter instance share one layout.
 */
class ArticleAndVideoAdapter(private var itemType: Int) :
    BaseMultiItemAdapter<ArticleOrVideo>() {
    /**
     * 1 means article mode, and any other value is treated as video mode.
     */
    var articleOrVideo = 1

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<ViewBinding>, item: ArticleOrVideo?, position: Int) {
        item ?: return

        // These branches mirror getViewBinding: 1 casts to the article binding, anything else to
        // the column binding. A mismatch between the two would fail the cast.
        when (holder.itemViewType) {
            1 -> {
                (holder.binding as LayoutArticleItemBinding).run {
                    // The divider is hidden only on the last row; with five items, position 4
                    // hides it.
                    lineBottom.isVisible = position != getData().size - 1

                    tvTitle.text = item.title
                    tvReadNum.text = "浏览量 ${item.readNum}"
                    tvLike.text = "点赞 ${item.likeNum}"
                    tvTime.text = DateUtils.getTimeDescriptionByDate(item.createTime)
                    ivCoverImg.setUrl(item.coverImg)
                    ViewUtils.setClipViewCornerRadius(ivCoverImg, dpToPx(10))

                    imgVideo.isVisible = articleOrVideo != 1
                    // A tag of 1 gets the health-science label and first background, and any other
                    // value gets the case label and second background.
                    if(item.tag ==1){
                        tvTag.text = "健康科普"
                        tvTag.background = getDrawableResource(R.drawable.bg_special_tag_one)
                    }else{
                        tvTag.text = "诊疗案例"
                        tvTag.background = getDrawableResource(R.drawable.bg_special_tag_two)
                    }
                }
            }

            else -> {
                (holder.binding as LayoutSpecialColumnArticleItemBinding).run {
                    tvTitle.text = item.title
                    tvReadNum.text = "浏览量 ${item.readNum}"
                    tvLike.text = "点赞 ${item.likeNum}"
                    tvTime.text = DateUtils.getTimeDescriptionByDate(item.createTime)
                    ivCoverImg.setUrl(item.coverImg)
                    ViewUtils.setClipViewCornerRadius(ivCoverImg, dpToPx(10))

                    if(item.tag ==1){
                        tvTag.text = "健康科普"
                        tvTag.background = getDrawableResource(R.drawable.bg_special_tag_one)
                    }else{
                        tvTag.text = "诊疗案例"
                        tvTag.background = getDrawableResource(R.drawable.bg_special_tag_two)
                    }

                    // In the column layout, video mode shows the play icon and hides the tag,
                    // while article mode does the reverse.
                    imgVideo.isVisible = articleOrVideo != 1
                    tvTag.isVisible = articleOrVideo == 1
                }
            }
        }
    }


    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return when (viewType) {
            1 -> {
                LayoutArticleItemBinding.inflate(layoutInflater, parent, false)
            }
            else -> {
                LayoutSpecialColumnArticleItemBinding.inflate(layoutInflater, parent, false)
            }
        }
    }

    /**
     * The position is ignored, and the constructor's itemType decides the layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }

    fun setArticleOrVideoType(articleOrVideo: Int) {
        this.articleOrVideo = articleOrVideo
    }


}
