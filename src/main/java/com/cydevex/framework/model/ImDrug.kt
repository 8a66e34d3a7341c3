/*
 * Carries a drug's id, quantity and name between Android components as a Parcelable, written and
 * read in field order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class ImDrug(var drugId: String = "", var num: String = "", var name: String? = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(drugId)
        dest.writeString(num)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImDrug> {
        override fun createFromParcel(parcel: Parcel): ImDrug {
            // Reads fields in the order writeToParcel wrote them; drugId and num are asserted
            // non-null, while name may come back null.
            return ImDrug(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }
        override fun newArray(size: Int): Array<ImDrug?> = arrayOfNulls(size)
    }
}
