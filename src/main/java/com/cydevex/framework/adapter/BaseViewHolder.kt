package com.cydevex.framework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项的基础 ViewHolder
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
