/*
 * Wraps a prescription total with its list of status options and parcels both: the Long total, the
 * list size, then each PrescriptionStatus written inline. Creator rebuilds them in that order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 包装模板
 *
 */
data class PrescriptionStatusWarp(
        val prescriptionSum: Long = 0,
        val appDicDataVOList: MutableList<PrescriptionStatus> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(prescriptionSum)
        // The count lets createFromParcel know how many PrescriptionStatus entries to read, as the
        // entries carry no length of their own.
        parcel.writeInt(appDicDataVOList.size)
        for (it in appDicDataVOList) {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<PrescriptionStatusWarp> {
        override fun createFromParcel(parcel: Parcel): PrescriptionStatusWarp {
            val prescriptionSum = parcel.readLong()
            val appDicDataVOListSize = parcel.readInt()
            val appDicDataVOList: MutableList<PrescriptionStatus> = ArrayList(appDicDataVOListSize)
            for (it in 0 until appDicDataVOListSize) {
                // Each call consumes exactly the four values one status wrote, leaving the parcel
                // positioned at the next entry.
                appDicDataVOList.add(PrescriptionStatus.CREATOR.createFromParcel(parcel))
            }
            return PrescriptionStatusWarp(prescriptionSum, appDicDataVOList)
        }

        override fun newArray(size: Int): Array<PrescriptionStatusWarp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionStatusWarp> = Creator()
    }
}
