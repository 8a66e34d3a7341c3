/*
 * Models one inspection entry as an Android Parcelable: writeToParcel writes ten strings and then
 * one int, and the nested Creator reads them back in the same order to rebuild the object. Android
 * looks up the companion CREATOR field to unparcel it, so both methods must keep the order and
 * types of the fields in step.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class DetailItem(val inspectionTemplateId: String = "",
                 val hospitalInspectionId: String = "",
                 val executeDepartment:String = "",
                 val hospitalInspectionName:String = "",
                 val executeDepartmentName:String = "",
                 val executeDepartmentAddress:String = "",
                 val sampleBody:String = "",
                 val sampleBodyName:String = "",
                 val remark:String = "",
                 val type:String = "",
                 val isMedicalInsurance:Int = 0
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly, so adding or
     * reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(inspectionTemplateId)
        parcel.writeString(hospitalInspectionId)
        parcel.writeString(executeDepartment)
        parcel.writeString(hospitalInspectionName)
        parcel.writeString(executeDepartmentName)
        parcel.writeString(executeDepartmentAddress)
        parcel.writeString(sampleBody)
        parcel.writeString(sampleBodyName)
        parcel.writeString(remark)
        parcel.writeString(type)
        parcel.writeInt(isMedicalInsurance)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DetailItem> {
        override fun createFromParcel(parcel: Parcel): DetailItem {
            // Each readString is non-null asserted, so a null string in the parcel throws
            // NullPointerException here.
            return DetailItem(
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
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<DetailItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailItem> = Creator()
    }
}
