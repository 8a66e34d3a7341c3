/*
 * Carries parcelable profile statistics as display strings; only the consultation count may be
 * null.
 */
package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Statistics(
    /*会诊数*/
    var consultationNum: String?,
    /*好评率*/
    var favorableRate: String,
    /*关注数*/
    var followersNum: String
) : Parcelable
