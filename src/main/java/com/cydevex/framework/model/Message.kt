/*
 * Holds one message record and lets Android pass it between components by flattening it into a
 * Parcel; writeToParcel and Creator must handle the fields in the same order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class Message(
    val readStatus: Int,
    val type: String,    // 消息类型
    val doctorId: Long,  // 医生 id
    val createTime: Long, // 创建时间
    val id: String,
    val title: String, // 消息标题
    val typeText: String, // 消息类型描述
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Creator()
    }

    class Creator : Parcelable.Creator<Message> {
        /**
         * Reads the fields back in writeToParcel's order (int, string, two longs, three strings);
         * the !! throws if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Message =
            Message(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(readStatus)
        dest.writeString(type)
        dest.writeLong(doctorId)
        dest.writeLong(createTime)
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(typeText)
    }
}
