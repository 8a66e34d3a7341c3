/*
 * Mutable record of one treatment's fields, all nullable strings, that can be passed between
 * Android components.
 */
package com.cydevex.framework.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code is generated from the constructor properties, and no field has a default.
 */
@Parcelize
data class TreatmentData(
    var basic: String?,
    var diseaseType: String?,
    var clinicDate: String?,
    var hospital: String?,
    var treatmentPlan: String?,
    var treatmentCycle: String?,
    var treatmentEffect: String?
) : Parcelable
