/*
 * Models an address node with nested children, shown in a picker and passed through Android
 * Parcels. writeToParcel writes the id, the name, the child count and then each child recursively.
 * Creator reads that layout back, recursing through CREATOR, so both sides must change together.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable
import com.cydevex.framework.utils.LogUtil

/**
 * 地址数据（含下级地址）
 */
data class AddressBean(
    val id: String = "",
    val name: String = "",
    val children: List<AddressBean> = emptyList()
) : Parcelable {

    /**
     * 选择器显示文本
     */
    fun getPickerViewText(): String? {
        // Logs every call at error level before returning the name.
        LogUtil.e("getPickerViewText: ${name}", tag = "AddressBean")
        return name
    }

    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The count tells the reader how many nested records follow, so a province with 2 cities
        // writes 2 here and then each city with its own count.
        dest.writeInt(children.size)
        children.forEach {
            it.writeToParcel(dest,flags)
        }
    }

    class Creator : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val children = ArrayList<AddressBean>(size)
            for (i in 0 until size) {
                children.add(CREATOR.createFromParcel(parcel))
            }
            return AddressBean(id, name, children)
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBean> = Creator()
    }

}
