/*
 * Holds one doctor urgency record and flattens it into an Android Parcel so it can travel between
 * components. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order, with the nested UrgencyMessage last.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DoctorUrgency(val title: String = "",
                    val doctorId: String = "",
                    val type: Int = 0,
                    val description: String = "",
                    val status: Int = 0,
                    val createTime: Long = 0,
                    val id: String = "",
                    val businessId: String = "",
                    val message: UrgencyMessage = UrgencyMessage()) : Parcelable
{
	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		dest.writeString(title)
		dest.writeString(doctorId)
		dest.writeInt(type)
		dest.writeString(description)
		dest.writeInt(status)
		dest.writeLong(createTime)
		dest.writeString(id)
		dest.writeString(businessId)
		// The nested message is written inline rather than with a class name, so the reader must
		// call its creator directly at this same position.
		message.writeToParcel(dest, flags)
	}

	override fun describeContents(): Int = 0

	companion object
	{
		@JvmField
		val CREATOR = object : Parcelable.Creator<DoctorUrgency>
		{
			override fun createFromParcel(parcel: Parcel): DoctorUrgency
			{
				// Reads in write order; the !! calls hold because every string field was written
				// non-null.
				return DoctorUrgency(parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
						parcel.readString()!!, parcel.readInt(), parcel.readLong(),
						parcel.readString()!!, parcel.readString()!!, parcelableCreator<UrgencyMessage>().createFromParcel(parcel))
			}

			override fun newArray(size: Int): Array<DoctorUrgency?> = arrayOfNulls(size)
		}
	}
}
