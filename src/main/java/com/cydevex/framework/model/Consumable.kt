/*
 * Holds a consumable's id, unit price, name and quantity, parcels them as four fields in
 * constructor order, and prices the line as price times quantity through MoneyUtils.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

import com.cydevex.framework.utils.MoneyUtils

//耗材数据对象
data class Consumable (val id:String,val price:Double,val name:String,var num:String):Parcelable {
    /**
     * Reads values in writeToParcel's order. A null string fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(price)
        parcel.writeString(name)
        parcel.writeString(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Consumable> {
        override fun createFromParcel(parcel: Parcel): Consumable {
            return Consumable(parcel)
        }

        override fun newArray(size: Int): Array<Consumable?> {
            return arrayOfNulls(size)
        }
    }

    fun getTotalPrice():String{
        return MoneyUtils.multiply(price,num.toDouble())
    }
}
