/*
 * Holds one comment on a column article along with its article and patient display fields, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the thirteen
 * fields in constructor order, and Creator reads them back in that same order, so both lists must
 * change together.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class Comment(
        val specialColumnJournalismId: String,
        val patientId: String,
        val status: Int,
        val id: String,
        val readNum: Int,
        val likeNum: Int,
        val createTime: Long,
        val journalismTitle: String?,
        val journalismImg: String?,
        val patientAvatar: String?,
        val patientName: String?,
        val content: String?,
        val title: String?

): Parcelable{

    /**
     * The write order is the parcel format: each string, int and long must match the read sequence
     * in Creator, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specialColumnJournalismId)
        parcel.writeString(patientId)
        parcel.writeInt(status)
        parcel.writeString(id)
        parcel.writeInt(readNum)
        parcel.writeInt(likeNum)
        parcel.writeLong(createTime)
        parcel.writeString(journalismTitle)
        parcel.writeString(journalismImg)
        parcel.writeString(patientAvatar)
        parcel.writeString(patientName)
        parcel.writeString(content)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // The first, second and fourth strings are force-unwrapped, so a null in any of them
            // throws here; the last six may be null.
            return Comment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }
}
