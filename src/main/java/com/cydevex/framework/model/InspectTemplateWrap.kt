/*
 * Carries a list of template items and their total as a Parcelable. Each item is written inline
 * through its own writeToParcel and read back through TemplateItem.CREATOR, so the two sides must
 * keep the same order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class InspectTemplateWrap(
    val list: List<TemplateItem> = arrayListOf(),
    val total: Int = 0
) : Parcelable {

    // Size-prefixed list of items, then the total
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { TemplateItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items to rebuild; e.g. two items write
        // 2, item, item, then total.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(total)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InspectTemplateWrap> {
        override fun createFromParcel(parcel: Parcel): InspectTemplateWrap = InspectTemplateWrap(parcel)

        override fun newArray(size: Int): Array<InspectTemplateWrap?> = arrayOfNulls(size)
    }
}
