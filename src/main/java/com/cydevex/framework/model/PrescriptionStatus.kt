/*
 * Holds one prescription status option with a label, value, count and selection flag, parcelled in
 * that order and read back by Creator in the same order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 处方状态
 *
 */
data class PrescriptionStatus(
        val label: String = "",
        val value: String = "",
        val count: Int = 0,
        var isSelect: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(count)
        // isSelect travels as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<PrescriptionStatus> {
        override fun createFromParcel(parcel: Parcel): PrescriptionStatus {
            return PrescriptionStatus(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PrescriptionStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionStatus> = Creator()
    }

}
