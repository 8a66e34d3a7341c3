package com.cydevex.framework.model

// 评论数据类
data class EvaluateWarp(
    val total: Int?,
    val list: MutableList<Evaluate>? = mutableListOf()
)
