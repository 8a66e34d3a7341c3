/*
 * Carries one consultation order and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in constructor order, and the CREATOR companion rebuilds the
 * object by reading that same sequence. Adding, removing or reordering a field therefore means
 * changing both sides the same way, or every later value is read from the wrong slot.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only report and refuseReason are var, so they can change after construction.
 */
data class ConsultationHomeOrder(
    val id: String = "",
    val hospitalId: Int? = null,
    val status: String = "",
    val diseaseDescription: String = "",
    val consultationTarget: String = "",
    val informationImg: MutableList<String> = ArrayList(),
    val allocateTime: Long = 0L,
    val completeTime: Long = 0L,
    val applyTime: Long = 0L,
    val expectationTime: Long = 0L,
    val expectationDoctorDept: String = "",
    var report: String = "",
    val applyDoctorId: String = "",
    val applyDoctorWytxAccId: String = "",
    val applyDoctorName: String = "",
    val serviceDeptId: String = "",
    val serviceDoctorId: String = "",
    val serviceDoctorWytxAccId: String = "",
    val serviceDoctorName: String = "",
    val serviceDoctorMobile: String = "",
    var refuseReason: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ConsultationHomeOrder> {
        override fun createFromParcel(parcel: Parcel): ConsultationHomeOrder {
            // Kotlin evaluates these arguments left to right, so each read takes the next slot:
            // for hospitalId 42 the flag 1 is read first, then 42. The !! reads hold because every
            // string field written is non-null.
            return ConsultationHomeOrder(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.createStringArrayList()!!,
                parcel.readLong(), parcel.readLong(),
                parcel.readLong(), parcel.readLong(),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsultationHomeOrder?> {
            // The framework fills the slots of this null-filled array itself.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Presence flag: 0 for null, otherwise 1 followed by the value
        if (hospitalId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hospitalId)
        }
        dest.writeString(status)
        dest.writeString(diseaseDescription)
        dest.writeString(consultationTarget)
        // Stored as a length-prefixed list, which createStringArrayList reads back.
        dest.writeStringList(informationImg)
        // These four times go out as raw longs in this order, and zero is written as is.
        dest.writeLong(allocateTime)
        dest.writeLong(completeTime)
        dest.writeLong(applyTime)
        dest.writeLong(expectationTime)
        dest.writeString(expectationDoctorDept)
        dest.writeString(report)
        dest.writeString(applyDoctorId)
        dest.writeString(applyDoctorWytxAccId)
        dest.writeString(applyDoctorName)
        dest.writeString(serviceDeptId)
        dest.writeString(serviceDoctorId)
        dest.writeString(serviceDoctorWytxAccId)
        dest.writeString(serviceDoctorName)
        dest.writeString(serviceDoctorMobile)
        dest.writeString(refuseReason)
    }
}
