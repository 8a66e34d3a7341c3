/*
 * Parcelable tag whose selection flag can change while its id and title stay fixed.
 */
package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val id: Long?,
    val title: String,
    var isSelect: Boolean = false
) : Parcelable
