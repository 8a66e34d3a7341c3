/*
 * Holds one inquiry order, with patient, doctor, payment, consultation timing and group-chat
 * fields, as an immutable value that can be passed between Android components through a Parcel.
 * writeToParcel flattens the fields into the parcel in constructor order. CREATOR rebuilds an
 * instance by reading the same values back in that same order. Nullable fields keep their null
 * state across the round trip.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class InquiryOrder(
    val type: String,
    val patientWyyxAccid: String,
    val patientId: String,
    val doctorId: Long,
    val payPrice: Long,
    val createTime: Long,
    val id: String,
    val status: Int,
    val patientName: String,
    val patientAvatar: String,
    val diseaseDescriptionText: String,
    val clinicalDiagnosis : String ?,
    val proposalMsg: String,
    val patientAge: String,
    val callNum: Int,
    val patientSex: Int,
    val patientBirthday: Long,
    val ifReturnVisit: Int,
    val consultationStartDate: Long,
    val consultationEndDate: Long,
    val consultationMaxTime: Long,
    val consultationLength: Long,
    val orderConsultationCaseHistoryId: Long?,
    val diseaseDescriptionStr: String?,
    val payChannel: String?,
    val doctorGroupInfoFlag: String?,
    val doctorGroupInfoId: String?,
    val tid: String?,
    val tname: String?,
    val hasPrescription: Int
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values carry no names, so reads depend only on position. Adding, removing or
     * reordering a field therefore needs the identical change in createFromParcel, or every later
     * value is read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(type)
        dest?.writeString(patientWyyxAccid)
        dest?.writeString(patientId)
        dest?.writeLong(doctorId)
        dest?.writeLong(payPrice)
        dest?.writeLong(createTime)
        dest?.writeString(id)
        dest?.writeInt(status)
        dest?.writeString(patientName)
        dest?.writeString(patientAvatar)
        dest?.writeString(diseaseDescriptionText)
        // writeString accepts null, and the matching plain readString returns it, so a missing
        // diagnosis stays null.
        dest?.writeString(clinicalDiagnosis)
        dest?.writeString(proposalMsg)
        dest?.writeString(patientAge)
        dest?.writeInt(callNum)
        dest?.writeInt(patientSex)
        dest?.writeLong(patientBirthday)
        dest?.writeInt(ifReturnVisit)
        dest?.writeLong(consultationStartDate)
        dest?.writeLong(consultationEndDate)
        dest?.writeLong(consultationMaxTime!!)
        dest?.writeLong(consultationLength)
        // A nullable Long has no null-aware write, so an int marker comes first. For example, null
        // writes only 0, while 42 writes 1 and then 42L. The reader checks the marker before
        // deciding whether to read a long.
        if (orderConsultationCaseHistoryId == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest.writeLong(orderConsultationCaseHistoryId!!)
        }
        dest?.writeString(diseaseDescriptionStr)
        dest?.writeString(payChannel)
        dest?.writeString(doctorGroupInfoFlag)
        dest?.writeString(doctorGroupInfoId)
        dest?.writeString(tid)
        dest?.writeString(tname)
        dest?.writeInt(hasPrescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InquiryOrder> = object : Parcelable.Creator<InquiryOrder> {
            // Non-null String parameters are read with !!, so a null at one of those positions
            // throws NullPointerException instead of producing an object.
            override fun createFromParcel(parcel: Parcel): InquiryOrder {
                return InquiryOrder(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            // Used by the framework to allocate typed arrays when unparcelling lists of orders.
            override fun newArray(size: Int): Array<InquiryOrder?> {
                return arrayOfNulls(size)
            }

        }
    }
}
