/*
 * Wraps a total count and a list of inspection records so the pair can pass as a Parcelable. Each
 * record is written inline through its own writeToParcel and read back through
 * InspectionRecord.CREATOR.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class InspectionRecordWarp(
    val total: Int = 0,
    val list: List<InspectionRecord> = arrayListOf()
):Parcelable{
    // Total, then a size-prefixed list of records
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { InspectionRecord.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(total)
        // The size precedes the records so the reader can build the list with List(size); e.g. a
        // total of 10 with 3 records writes 10, 3, then three records.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionRecordWarp> {
        override fun createFromParcel(parcel: Parcel): InspectionRecordWarp {
            return InspectionRecordWarp(parcel)
        }

        override fun newArray(size: Int): Array<InspectionRecordWarp?> {
            return arrayOfNulls(size)
        }
    }

}
