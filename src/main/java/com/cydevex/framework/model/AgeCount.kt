/*
 * Pairs a string key with an integer value, defaulting to empty and zero.
 */
package com.cydevex.framework.model

data class AgeCount(
    val key: String = "",
    val value: Int = 0
)
