/*
 * Base adapter whose rows are all built from a ViewBinding that a subclass supplies per view type,
 * wrapped in a BaseBindViewHolder.
 */
package com.cydevex.framework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseMultiItemAdapter<T> : BaseRecyclerViewAdapter<T, ViewBinding>() {

    override fun onCreateDefViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseBindViewHolder(getViewBinding(layoutInflater, parent, viewType))
    }

    override fun getDefItemViewType(position: Int): Int {
        // Every position reports type 0 unless a subclass overrides this.
        return 0
    }

}
