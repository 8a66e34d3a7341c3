/*
 * Holds one drug entry as mutable strings and numbers, and makes it Parcelable so it can travel in
 * an Intent or Bundle. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back by position straight into the constructor, so the two
 * sequences must stay in step. CREATOR exposes the Creator to Android's unmarshalling.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Drug() builds an empty entry with count -1 and
 * isMedicalInsurance 0. As a data class, equals, hashCode and copy cover all 21 properties.
 */
data class Drug constructor(
    /**
     * 医嘱模板  主页ID
     */
    var drugId: String = "",
    /**
     * 数量
     */
    var num: String = "",

    /**
     * 单位  数量
     */
    var unitNum: String = "",

    /**
     * 频次
     */
    var frequency: String = "",

    /**
     * 用法
     */
    var usage: String = "",

    /**
     * 途径
     */
    var channel: String = "",

    /**
     * 说明
     */
    var explain: String = "",

    /**
     * 名称
     */
    var name: String = "",

    /**
     * 剂量*剂量包装
     */
    var dosage: String = "",

    /**
     * 规格
     */
    var spec: String = "",

    var days: String = "",

    /**
     * 包装单位
     */
    var packingUnit: String = "",

    /**
     * 频次标签
     */
    var frequencyLabel: String = "",

    /**
     * 用法标签
     */
    var usageLabel: String = "",

    /**
     * 途径标签
     */
    var channelLabel: String = "",

    /**
     * 规格
     */
    var specification: String = "",


    var price: Double = 0.0,

    var isStorage: Boolean = false,

    /**
     * 用法说明
     */
    var msg: String = "",

    var count: Int = -1,

    /**
     *  1 是医保  其他为否
     */
    var isMedicalInsurance: Int = 0

) : Parcelable {

    /**
     * Writes 21 values in exactly the constructor's parameter order. Adding, removing or
     * reordering a property needs the same change in createFromParcel, or every later value lands
     * in the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drugId)
        parcel.writeString(num)
        parcel.writeString(unitNum)
        parcel.writeString(frequency)
        parcel.writeString(usage)
        parcel.writeString(channel)
        parcel.writeString(explain)
        parcel.writeString(name)
        parcel.writeString(dosage)
        parcel.writeString(spec)
        parcel.writeString(days)
        parcel.writeString(packingUnit)
        parcel.writeString(frequencyLabel)
        parcel.writeString(usageLabel)
        parcel.writeString(channelLabel)
        parcel.writeString(specification)
        parcel.writeDouble(price)
        // Parcel has no boolean writer here, so true becomes 1 and false 0; the reader turns it
        // back with != 0.
        parcel.writeInt(if (isStorage) 1 else 0)
        parcel.writeString(msg)
        parcel.writeInt(count)
        parcel.writeInt(isMedicalInsurance)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Drug> {
        override fun createFromParcel(parcel: Parcel): Drug {
            // The arguments are positional and must match writeToParcel. Each !! throws
            // NullPointerException on a null string, which writeToParcel never writes because
            // every String property is non-null.
            return Drug(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Drug?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Drug> = Creator()
    }

}
