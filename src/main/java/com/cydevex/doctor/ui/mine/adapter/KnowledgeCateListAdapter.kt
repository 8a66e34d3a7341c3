/*
 * Lists knowledge categories, binding only each KnowledgeCate's name into a
 * LayoutKnowledgeCateItemBinding row. setBottomCallBack stores an OnCustomButtonClick in
 * onCustomButtonClick.
 */
package com.cydevex.doctor.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.LayoutKnowledgeCateItemBinding
import com.cydevex.framework.adapter.BaseBindViewHolder
import com.cydevex.framework.adapter.BaseRecyclerViewAdapter
import com.cydevex.framework.model.KnowledgeCate

class KnowledgeCateListAdapter :
    BaseRecyclerViewAdapter<KnowledgeCate, LayoutKnowledgeCateItemBinding>() {
    private var onCustomButtonClick: OnCustomButtonClick? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup, viewType: Int
    ): LayoutKnowledgeCateItemBinding {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        return LayoutKnowledgeCateItemBinding.inflate(layoutInflater, parent, false)
    }

    fun setBottomCallBack(onChatBottomClick: OnCustomButtonClick) {
        this.onCustomButtonClick = onChatBottomClick
    }


    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutKnowledgeCateItemBinding>, item: KnowledgeCate?,
        position:Int,
    ) {
        // A null item leaves the row's earlier name in place.
        item?.apply {
            holder.binding.apply {
                tvName.text = name
            }
        }
    }


}
