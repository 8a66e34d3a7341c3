/*
 * Carries a doctor's id, version and QR code string across Android parcels, writing and reading
 * the three fields in the same fixed order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class DoctorCode(
    var doctorId: String?,
    var version: String,
    var qrCode: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(doctorId)
        dest.writeString(version)
        dest.writeString(qrCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DoctorCode> {
        /**
         * Reads fields in the order writeToParcel wrote them; version and qrCode are asserted
         * non-null, so a null in either slot throws.
         */
        override fun createFromParcel(parcel: Parcel): DoctorCode = DoctorCode(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DoctorCode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoctorCode> = Creator()
    }
}
