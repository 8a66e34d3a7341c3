/*
 * Holds one adverse event record (patient details, event description, steps taken, a status code
 * and a reject reason) and lets Android pass it between components as a Parcelable. writeToParcel
 * writes every field in a fixed order, and Creator reads them back in that same order. CREATOR
 * exposes Creator where Android expects to find it. Any field added or reordered must change both
 * sides together.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is mutable and has a default, so a no-argument instance is possible; rejectReason
 * alone defaults to a fixed non-empty message.
 */
data class AdverseEvent(
    var id: String = "",
    var businessType: String = "",
    var eventDate: Long = 0L,
    var patientName: String = "",
    var mobile: String = "",
    var patientId: String = "",
    var eventDescription: String = "",
    var eventReason: String = "",
    var takeSteps: String = "",
    var damageDegree: String = "",
    var improvements: String = "",
    var remark: String = "",
    var status: Int = 0,
    var rejectReason: String = "审核不通过"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: businessType is followed by eventDate as a long, and status
     * is an int written just before rejectReason. The other twelve fields are strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(businessType)
        dest.writeLong(eventDate)
        dest.writeString(patientName)
        dest.writeString(mobile)
        dest.writeString(patientId)
        dest.writeString(eventDescription)
        dest.writeString(eventReason)
        dest.writeString(takeSteps)
        dest.writeString(damageDegree)
        dest.writeString(improvements)
        dest.writeString(remark)
        dest.writeInt(status)
        dest.writeString(rejectReason)
    }

    class Creator : Parcelable.Creator<AdverseEvent> {
        override fun createFromParcel(parcel: Parcel): AdverseEvent {
            // Each read takes the next value in write order, so reading a type out of place would
            // shift every later field.
            return AdverseEvent(
                id = parcel.readString()!!,
                businessType = parcel.readString()!!,
                eventDate = parcel.readLong(),
                patientName = parcel.readString()!!,
                mobile = parcel.readString()!!,
                patientId = parcel.readString()!!,
                eventDescription = parcel.readString()!!,
                eventReason = parcel.readString()!!,
                takeSteps = parcel.readString()!!,
                damageDegree = parcel.readString()!!,
                improvements = parcel.readString()!!,
                remark = parcel.readString()!!,
                status = parcel.readInt(),
                rejectReason = parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<AdverseEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdverseEvent> = Creator()
    }
}
