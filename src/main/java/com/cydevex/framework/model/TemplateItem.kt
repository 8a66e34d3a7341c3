/*
 * Holds a template summary and its DetailItem list as an immutable data class that can be sent
 * through an Android Parcel. writeToParcel and the Parcel constructor use one fixed field order,
 * with the list written as a count followed by each item's own parcel form. CREATOR rebuilds
 * instances from that stream.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class TemplateItem(
    val doctorId: String = "",
    val name: String = "",
    val hospitalId: String = "",
    val id: String = "",
    val createTime: Long = 0,
    val detailList: List<DetailItem>  =   ArrayList(),
    val projectName: String = ""

): Parcelable {
    /**
     * Reads the fields in writeToParcel's order, and null strings become "". Reordering either
     * side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        ArrayList<DetailItem>().apply {
            // The count comes first. A count of 0 gives an empty list and goes straight on to
            // projectName.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(DetailItem.CREATOR.createFromParcel(parcel))
            }
        },

        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(doctorId)
            writeString(name)
            writeString(hospitalId)
            writeString(id)
            writeLong(createTime)
            writeInt(detailList.size)
            for (detailItem in detailList) {
                // Delegates to DetailItem's format, which DetailItem.CREATOR must read back in the
                // same order.
                detailItem.writeToParcel(dest, flags)
            }
            writeString(projectName)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TemplateItem> {
            override fun createFromParcel(parcel: Parcel): TemplateItem {
                return TemplateItem(parcel)
            }

            override fun newArray(size: Int): Array<TemplateItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
