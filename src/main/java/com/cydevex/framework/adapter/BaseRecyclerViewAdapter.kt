/*
 * Shows a data list followed by any number of footer views in one RecyclerView. Positions below
 * mData.size are data rows built from the subclass's binding and bound by onBindDefViewHolder;
 * positions from mData.size on are footers, each given its own negative view type so
 * onCreateViewHolder can find the view again. Row clicks report the holder's current adapter
 * position.
 */
package com.cydevex.framework.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding 列表适配器：子类给出每行的绑定（getViewBinding）并绑定数据（onBindDefViewHolder）。
 * 可在数据之后加底部视图（addFootView），底部视图不算数据行。
 */
abstract class BaseRecyclerViewAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewHolder>() {

    private val mData = mutableListOf<T>()
    /**
     * Shown after the data rows and never bound with data.
     */
    private val footViews = mutableListOf<View>()
    private var onItemClickListener: ((view: View, position: Int) -> Unit)? = null

    abstract fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    open fun onBindDefViewHolder(holder: BaseBindViewHolder<VB>, item: T?, position: Int) {}

    open fun getDefItemViewType(position: Int): Int = 0

    open fun onCreateDefViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseBindViewHolder(getViewBinding(layoutInflater, parent, viewType))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Footer types count down from -1000: footer 0 is -1000, footer 1 is -1001, so the index
        // is -1000 - viewType.
        if (viewType <= FOOT_VIEW_TYPE) {
            val foot = footViews[FOOT_VIEW_TYPE - viewType]
            (foot.parent as? ViewGroup)?.removeView(foot)
            return BaseViewHolder(foot)
        }
        return onCreateDefViewHolder(LayoutInflater.from(parent.context), parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Footer rows get no click listener and no binding.
        if (position >= mData.size) return
        holder.itemView.setOnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClickListener?.invoke(view, pos)
        }
        onBindDefViewHolder(holder as BaseBindViewHolder<VB>, getItem(position), position)
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 data rows, position 4 is footer 1 and gets type -1001.
        if (position >= mData.size) return FOOT_VIEW_TYPE - (position - mData.size)
        return getDefItemViewType(position)
    }

    override fun getItemCount(): Int = mData.size + footViews.size

    fun getItem(position: Int): T? = mData.getOrNull(position)

    fun getData(): MutableList<T> = mData

    /**
     * 替换全部数据；null 清空
     */
    fun setData(list: List<T>?) {
        mData.clear()
        if (list != null) mData.addAll(list)
        // A full reset, as old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * 追加数据（分页加载）
     */
    fun addAll(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        val start = mData.size
        mData.addAll(list)
        // Only the appended range is announced, so existing data rows are not rebound.
        notifyItemRangeInserted(start, list.size)
    }

    fun addFootView(view: View) {
        footViews.add(view)
        // The new footer is the last item, at itemCount - 1 once added.
        notifyItemInserted(itemCount - 1)
    }

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        private const val FOOT_VIEW_TYPE = -1000
    }
}
