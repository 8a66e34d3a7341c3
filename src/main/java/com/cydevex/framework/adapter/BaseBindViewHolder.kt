package com.cydevex.framework.adapter

import androidx.viewbinding.ViewBinding

/**
 * 持有列表项 ViewBinding 的 ViewHolder
 */
class BaseBindViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
