/*
 * Holds an image URL with an integer type; either may be null.
 */
package com.cydevex.framework.model

data class ImageUrlWrap(
    val url: String?,
    val type: Int?
)
