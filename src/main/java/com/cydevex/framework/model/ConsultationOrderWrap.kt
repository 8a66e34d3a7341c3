/*
 * Carries a total count and an optional list of ConsultationHomeOrder across an Android Parcel.
 * The secondary constructor reads values in exactly the order writeToParcel writes them: total, a
 * presence flag, then the list size and each order in ConsultationHomeOrder's own parcel format.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 本月预约 订单数据
 * @property total Int 总数
 * @property list List<ConsultationHomeOrder>?
 * @constructor
 */
data class ConsultationOrderWrap(val total:Int=0, val list: List<ConsultationHomeOrder>? = mutableListOf()) :Parcelable{
    // 列表格式：存在标记(0/1)，随后为数量和各元素
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ConsultationHomeOrder.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        val list = this.list
        // A null list writes flag 0 and stops, so the reader rebuilds null rather than an empty
        // list. An empty list writes flag 1 and then size 0.
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (order in list) {
            order.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsultationOrderWrap> {
        override fun createFromParcel(parcel: Parcel): ConsultationOrderWrap {
            return ConsultationOrderWrap(parcel)
        }

        override fun newArray(size: Int): Array<ConsultationOrderWrap?> {
            return arrayOfNulls(size)
        }
    }
}
