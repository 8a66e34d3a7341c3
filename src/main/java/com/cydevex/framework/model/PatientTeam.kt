/*
 * Pairs a patient id with a doctor group info id and sends both strings through an Android Parcel
 * in a fixed order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class PatientTeam(
    val patientId: String,
    val doctorGroupInfoId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(patientId)
        parcel.writeString(doctorGroupInfoId)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PatientTeam> {
        /**
         * Reads patientId then doctorGroupInfoId, mirroring writeToParcel; a null string read
         * would throw at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): PatientTeam {
            return PatientTeam(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<PatientTeam?> {
            return arrayOfNulls(size)
        }
    }
}
