/*
 * Wraps a total count and a MallVerfiRecode list, empty by default.
 */
package com.cydevex.framework.model

data class MallVerfiRecodeWarp(
	val total: Int?,
	val list: MutableList<MallVerfiRecode>? = ArrayList()
)
