/*
 * Holds a hospital's app settings as thirteen string fields and makes them Parcelable.
 * writeToParcel writes the fields in declaration order, and the nested Creator reads them back in
 * that same order, so the two lists must be changed together. A field added, removed or reordered
 * in only one place shifts every later value into the wrong property.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class AppHospitalConfig(
    val isFollowUp: String,
    val isAllowGive: String,
    val giveTime: String,
    val giveRow: String,
    val isSelfUpDateFee: String,
    val isAllowReferral: String,
    val isSupportNewOrder: String,
    val geographicalLocation: String,
    val verificationScope: String,
    val alarmCall: String,
    val inspectionPacs: String,
    val hisFlag: String,
    var videoWaitTime: String?
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isFollowUp)
        dest.writeString(isAllowGive)
        dest.writeString(giveTime)
        dest.writeString(giveRow)
        dest.writeString(isSelfUpDateFee)
        dest.writeString(isAllowReferral)
        dest.writeString(isSupportNewOrder)
        dest.writeString(geographicalLocation)
        dest.writeString(verificationScope)
        dest.writeString(alarmCall)
        dest.writeString(inspectionPacs)
        dest.writeString(hisFlag)
        // videoWaitTime is the only nullable field, and writeString accepts null, so
        // createFromParcel reads this last slot without !!.
        dest.writeString(videoWaitTime)
    }

    override fun describeContents(): Int {
        // Zero means no special objects such as file descriptors are written into the parcel.
        return 0
    }

    class Creator : Parcelable.Creator<AppHospitalConfig> {
        /**
         * The first twelve reads use !!, so a parcel holding null in any of those slots throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): AppHospitalConfig {
            return AppHospitalConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppHospitalConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppHospitalConfig> = Creator()
    }
}
