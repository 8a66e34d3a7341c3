/*
 * Wraps a list of AdverseEvent with a total count for parcelling. It writes the list size, then
 * each event in its own layout, then total.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class AdverseEventTemplate(
    var list: MutableList<AdverseEvent> = mutableListOf(),
    var total: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many events follow; two events are written as 2,
        // event, event, total.
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(total)
    }

    class Creator : Parcelable.Creator<AdverseEventTemplate> {
        override fun createFromParcel(parcel: Parcel): AdverseEventTemplate {
            val size = parcel.readInt()
            // MutableList(size) calls createFromParcel once per index, in order, so total is read
            // only after every event.
            val list = MutableList(size) { AdverseEvent.CREATOR.createFromParcel(parcel) }
            val total = parcel.readInt()
            return AdverseEventTemplate(list, total)
        }
        override fun newArray(size: Int): Array<AdverseEventTemplate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdverseEventTemplate> = Creator()
    }
}
