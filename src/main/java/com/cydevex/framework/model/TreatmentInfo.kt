/*
 * Immutable openid, name and mobile holder, made Parcelable by the Parcelize plugin.
 */
package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TreatmentInfo(
    val openid: String = "",
    val name: String = "",
    val mobile: String = "") : Parcelable
