/*
 * Carries one logistics route entry as seven strings and flattens it into a Parcel. writeToParcel
 * and Creator share one field order, and that order is the wire format.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 物流详情
 *
 */
data class PrescriptionLogisticsDetails(

        //订单号
        var mailno: String = "",
        //地址
        var acceptAddress: String = "",
        //日期
        var acceptDate: String = "",
        //描述
        var remark: String = "",
        var opcode: String = "",
        //时间
        var acceptTime: String = "",
        //详细描述
        var acceptTotaltime: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * PrescriptionLogisticsTemplate also calls this directly for each route, so any added or
     * reordered field must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mailno)
        parcel.writeString(acceptAddress)
        parcel.writeString(acceptDate)
        parcel.writeString(remark)
        parcel.writeString(opcode)
        parcel.writeString(acceptTime)
        parcel.writeString(acceptTotaltime)
    }

    class Creator : Parcelable.Creator<PrescriptionLogisticsDetails> {
        override fun createFromParcel(parcel: Parcel): PrescriptionLogisticsDetails {
            // Arguments are evaluated left to right, so the reads match the writes by position;
            // the !! holds because no field can be written as null.
            return PrescriptionLogisticsDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PrescriptionLogisticsDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionLogisticsDetails> = Creator()
    }
}
