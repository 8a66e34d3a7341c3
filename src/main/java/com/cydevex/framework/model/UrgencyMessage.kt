/*
 * Carries one urgency message's consultation, order and patient details as a data class that
 * Android can pass between components as a Parcelable.
 */
package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code for every constructor property; the defaults allow an empty
 * instance, and infectedParts stays mutable despite val.
 */
@Parcelize
data class UrgencyMessage(
        val consultationType: Int = 0,
        val id: String = "",
        val orderId: String = "",
        val patientSex: Int = 0,
        val patientAge: String = "",
        val patientSymptom: String = "",
        val diseaseDescriptionText: String = "",
        val patientId: String = "",
        val patientName: String = "",
        val patientAvatar: String = "",
        val patientWyyxAccid: String = "",
        val infectedParts: MutableList<String> = mutableListOf()
) : Parcelable
