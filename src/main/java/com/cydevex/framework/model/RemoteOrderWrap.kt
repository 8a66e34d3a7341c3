/*
 * Pairs a nullable total count with a nullable, mutable list of orders that defaults to empty.
 */
package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteOrderWrap(
        val total: Int?,
        val list: MutableList<RemoteOrder>? = arrayListOf()
) : Parcelable
