/*
 * Moves a list of PatientISeeRecord items together with a separate total count through an Android
 * Parcel, writing the list length, each record, then the total, and rebuilding them in that same
 * order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class PatientISeeRecordWarp(
    val list: List<PatientISeeRecord> = arrayListOf(),
    val total: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The length prefix tells createFromParcel how many records to read before the total; two
        // records give 2, record, record, total.
        parcel.writeInt(list.size)
        list.forEach { entity ->
            entity.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PatientISeeRecordWarp> {
        override fun createFromParcel(parcel: Parcel): PatientISeeRecordWarp {
            val list = arrayListOf<PatientISeeRecord>()
            repeat(parcel.readInt()) {
                list.add(PatientISeeRecord.CREATOR.createFromParcel(parcel))
            }
            return PatientISeeRecordWarp(
                list,
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<PatientISeeRecordWarp?> {
            return arrayOfNulls(size)
        }
    }
}
