/*
 * Carries a total count and a list of TemplateDetails, and makes them Parcelable so they can
 * travel in Android Parcels. Both members go through the Parcel in one fixed order: total first,
 * then the list's size, then each element.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class PrescriptionTemplate(val total: Int = 0,val list: List<TemplateDetails> = arrayListOf()):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // The size comes before the elements so the reader knows how many to rebuild. For example,
        // two items write total, 2, item, item.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionTemplate> {
        override fun createFromParcel(parcel: Parcel): PrescriptionTemplate {
            val total = parcel.readInt()
            val listSize = parcel.readInt()
            val list = ArrayList<TemplateDetails>(listSize)
            for (i in 0 until listSize){
                // Each element is read by its own CREATOR, so its read order must match its
                // writeToParcel.
                list.add(TemplateDetails.CREATOR.createFromParcel(parcel))
            }
            return PrescriptionTemplate(total,list)
        }
        override fun newArray(size: Int): Array<PrescriptionTemplate?> {
            return arrayOfNulls(size)
        }

    }
}
