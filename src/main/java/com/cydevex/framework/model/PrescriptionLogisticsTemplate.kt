/*
 * Carries a delivery company, a delivery number and a list of route entries. They are parcelled as
 * two strings, a count, then each route's own fields inline, and Creator reads that layout back in
 * the same sequence.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 物流模板
 *
 */
data class PrescriptionLogisticsTemplate(
        //物流公司
        val deliverCompany: String = "",
        //物流编号
        val deliverNumber: String = "",
        //物流信息详情
        val deliverRoutes: MutableList<PrescriptionLogisticsDetails> = mutableListOf()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliverCompany)
        parcel.writeString(deliverNumber)
        // The size is written first so the reader knows how many route entries follow, since
        // routes are written without their own length or type marker.
        parcel.writeInt(deliverRoutes.size)
        for (it in deliverRoutes) {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<PrescriptionLogisticsTemplate> {
        override fun createFromParcel(parcel: Parcel): PrescriptionLogisticsTemplate {
            val deliverCompany = parcel.readString()!!
            val deliverNumber = parcel.readString()!!
            val deliverRoutesSize = parcel.readInt()
            // Presized to the count; an empty list writes 0 and reads back as an empty list, while
            // two routes give 2 followed by fourteen strings.
            val deliverRoutes: MutableList<PrescriptionLogisticsDetails> = ArrayList(deliverRoutesSize)
            for (it in 0 until deliverRoutesSize) {
                deliverRoutes.add(PrescriptionLogisticsDetails.CREATOR.createFromParcel(parcel))
            }

            return PrescriptionLogisticsTemplate(deliverCompany, deliverNumber, deliverRoutes)
        }

        override fun newArray(size: Int): Array<PrescriptionLogisticsTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionLogisticsTemplate> = Creator()
    }
}
