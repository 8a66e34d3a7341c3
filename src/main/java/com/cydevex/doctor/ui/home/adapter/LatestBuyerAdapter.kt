/*
 * Lists recent purchases (OrderSpecial) in one of two layouts, chosen once per adapter instance.
 * The constructor's itemType is returned for every position. getViewBinding inflates
 * LayoutLatestBuyerItemBinding for type 1 and LayoutBuyerItemBinding for any other value, and
 * onBindDefViewHolder casts the binding by the same rule. The two when blocks must stay in step,
 * or the cast fails.
 */
package com.cydevex.doctor.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutBuyerItemBinding
import com.cydevex.doctor.databinding.LayoutLatestBuyerItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseMultiItemAdapter
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.glide.setUrl
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.OrderSpecial
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.ViewUtils
import com.cydevex.framework.utils.getColorFromResource

class LatestBuyerAdapter(private val itemType: Int) :
    BaseMultiItemAdapter<OrderSpecial>() {

    private var onChatBottomClick: OnCustomButtonClick? = null

    /**
     * Ignores position, so one instance cannot mix both layouts in a list.
     */
    override fun getDefItemViewType(position: Int): Int {
        return itemType
    }

    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onChatBottomClick = onChatBottomClick
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<ViewBinding>, item: OrderSpecial?, position: Int) {
        // Null items are skipped without touching the views.
        if (item == null) return
        when (holder.itemViewType) {
            1 -> (holder.binding as LayoutLatestBuyerItemBinding).run {
                // In the compact layout the bottom divider is removed (GONE) on the last row only;
                // with 5 orders, position 4 hides it.
                if (position == getData().size -1){
                    lineBottom.visibility = View.GONE
                }else{
                    lineBottom.visibility = View.VISIBLE
                }
                ivHead.setUrlCircle(item.patientAvatar)

                tvName.text = item.getUserNam()

                tvTime.text = DateUtils.getTimeDescriptionByDate(item.createTime)

                // The price is passed to MoneyUtils.centsToYuan and prefixed with the yuan sign.
                tvPrice.text = "￥" + MoneyUtils.centsToYuan(item.price)

                // Type 1 shows a fixed icon, and other types load coverImg by URL; the corners are
                // clipped to 5 dp in both cases.
                if (item.type == 1) {
                    ivCommunication.setImageResource(R.mipmap.icon_special_olumn)
                } else {
                    ivCommunication.setUrl(item.coverImg)
                }
                ViewUtils.setClipViewCornerRadius(ivCommunication, 5.dpToPx())
            }
            else -> (holder.binding as LayoutBuyerItemBinding).run {

                tvTitle.text = item.title

                tvPrice.text = "￥" + MoneyUtils.centsToYuan(item.price)

                ivHead.setUrlCircle(item.patientAvatar)

                tvName.text = item.getUserNam()

                tvTime.text = DateUtils.getTimeDescriptionByDate(item.createTime)

                if (item.type == 1) {//专栏订阅
                    // INVISIBLE keeps the space of the cover, read and like views in the layout
                    // while hiding them for subscriptions.
                    tvCommunication.visibility = View.INVISIBLE
                    tvDiagnose.visibility = View.INVISIBLE
                    tvLike.visibility = View.INVISIBLE
                    tvType.text = "【专栏订阅】"
                    tvType.setTextColor(getColorFromResource(R.color.color_de9037))
                } else {
                    tvType.text = "【文章购买】"
                    tvType.setTextColor(getColorFromResource(R.color.color_5795ff))
                    // These are set back to VISIBLE because a recycled row may come from a
                    // subscription item that hid them.
                    tvCommunication.visibility = View.VISIBLE
                    tvDiagnose.visibility = View.VISIBLE
                    tvLike.visibility = View.VISIBLE
                    //浏览
                    tvDiagnose.text = "浏览 ${item.readNum}"
                    //点赞
                    tvLike.text = "点赞 ${item.likeNum}"
                    tvCommunication.setUrl(item.coverImg)
                    ViewUtils.setClipViewCornerRadius(tvCommunication, 5.dpToPx())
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
            1 -> LayoutLatestBuyerItemBinding.inflate(layoutInflater, parent, false)
            else -> LayoutBuyerItemBinding.inflate(layoutInflater, parent, false)
        }
    }

}
