/*
 * Footnote name with a selected flag, made Parcelable so writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 脚注
 */
data class Footnote(var name: String? = "", var select: Boolean = false) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Footnote> {
            override fun createFromParcel(parcel: Parcel): Footnote {
                // Reads name first, then the flag as an int, where any nonzero value means
                // selected.
                return Footnote(parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Footnote?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Stores the flag as 1 or 0 to match the read in CREATOR.
        dest.writeInt(if (select) 1 else 0)
    }
}
