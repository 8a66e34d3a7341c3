/*
 * Carries a result flag, a message and a count, and packs them into a Parcel so Android components
 * can pass the value between them.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class Inventory(
	/**
	 * 结果
	 */
	var result: Boolean = false,

	/**
	 * 结果描述
	 */
	var msg: String = "",

	/**
	 * 数字
	 */
	var count: Int = 0

) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (result) 1 else 0)
		dest.writeString(msg)
		dest.writeInt(count)
	}

	companion object CREATOR : Parcelable.Creator<Inventory> {
		override fun createFromParcel(parcel: Parcel): Inventory {
			// Reads in the same order writeToParcel wrote: result as an int, where any nonzero
			// value means true, then msg, then count.
			return Inventory(
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<Inventory?> {
			return arrayOfNulls(size)
		}
	}
}
