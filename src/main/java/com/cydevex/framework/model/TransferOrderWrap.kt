/*
 * Parcels a server total and a list of transfer orders by hand: writeToParcel writes total, list
 * size, then each order, and CREATOR reads them back in that exact order, so both sides must
 * change together.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 转诊申请列表 包
 */
data class TransferOrderWrap(
    val total:Int = 0, // 服务器总数
    val list: List<TransferOrder> = ArrayList<TransferOrder>() ,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        //序列化total
        dest.writeInt(total)
        //序列化list.size
        dest.writeInt(list.size)
        //循环序列化list的内容
        for (item in list) {
            // Orders are written inline with no type marker, matching the TransferOrder creator
            // used when reading.
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransferOrderWrap> {
        override fun createFromParcel(parcel: Parcel): TransferOrderWrap {
            //反序列化total
            val total = parcel.readInt()
            //反序列化list.size
            val list = ArrayList<TransferOrder>()
            // This size bounds the read loop; zero gives an empty list.
            val listSize = parcel.readInt()
            //循环反序列化list的内容
            repeat(listSize) {
                list.add(parcelableCreator<TransferOrder>().createFromParcel(parcel))
            }
            return TransferOrderWrap(total, list)
        }

        override fun newArray(size: Int): Array<TransferOrderWrap?> {
            return arrayOfNulls(size)
        }
    }
}
