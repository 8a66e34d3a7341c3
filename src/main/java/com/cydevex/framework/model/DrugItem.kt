/*
 * Holds one drug entry and makes it Parcelable: writeToParcel writes its ten fields in declaration
 * order, and the nested Creator reads them back in that same order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

// 药物Item parcel
data class DrugItem(
    val id: String = "",
    val name: String = "",
    val pharmacyId: String = "",
    val spec: String = "",
    val minUnit: String = "",
    val packingUnit: String = "",
    val price: Double = 0.0,
    var maxNum: Int = 0,
    var isMedicalInsurance: Int = 0,
    var dtAnti: String = ""
) : Parcelable {

    /**
     * Reordering or adding a write here without the matching read in createFromParcel shifts every
     * later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(pharmacyId)
        dest.writeString(spec)
        dest.writeString(minUnit)
        dest.writeString(packingUnit)
        dest.writeDouble(price)
        dest.writeInt(maxNum)
        dest.writeInt(isMedicalInsurance)
        dest.writeString(dtAnti)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DrugItem> {
        override fun createFromParcel(source: Parcel): DrugItem {
            with(source) {
                // Arguments are positional, so they follow the write order; the !! calls hold
                // because every written string is non-nullable.
                return DrugItem(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readDouble(),
                    readInt(),
                    readInt(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<DrugItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrugItem> = Creator()
    }
}
