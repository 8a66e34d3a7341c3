/*
 * Carries consultation settings (an overall status, a status and price for text, phone and video,
 * their date and time strings, and a medical consultation status and price) across Android Parcel
 * boundaries. writeToParcel flattens the fields in a fixed order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both must change
 * together.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class ConsultSetting(
    var consultationStatus: Int? = 0,
    var txtStatus: Int,
    var txtPrice: Double = 0.0,
    var phoneStatus: Int,
    var phonePrice: Double = 0.0,
    var videoStatus: Int,
    var videoPrice: Double = 0.0,
    var txtDate: String?,
    var txtTime: String?,
    var phoneDate: String?,
    var phoneTime: String?,
    var videoDate: String?,
    var videoTime: String?,
    var medicalConsultationStatus: Int,
    var medicalConsultationPrice: String?
) :
    Parcelable {
    /**
     * Reads the presence flag first: 0 gives null and nothing more is read for that field; any
     * other flag reads the next int as the value, so a status of 5 written as 1 then 5 comes back
     * as 5.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable status: presence flag first, then the value
        val status = consultationStatus
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeInt(txtStatus)
        parcel.writeDouble(txtPrice)
        parcel.writeInt(phoneStatus)
        parcel.writeDouble(phonePrice)
        parcel.writeInt(videoStatus)
        parcel.writeDouble(videoPrice)
        parcel.writeString(txtDate)
        parcel.writeString(txtTime)
        parcel.writeString(phoneDate)
        parcel.writeString(phoneTime)
        parcel.writeString(videoDate)
        parcel.writeString(videoTime)
        // Written after the six date and time strings, matching the fourteenth constructor
        // argument.
        parcel.writeInt(medicalConsultationStatus)
        parcel.writeString(medicalConsultationPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild instances; newArray returns size null slots for the platform to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<ConsultSetting> {
        override fun createFromParcel(parcel: Parcel): ConsultSetting {
            return ConsultSetting(parcel)
        }

        override fun newArray(size: Int): Array<ConsultSetting?> {
            return arrayOfNulls(size)
        }
    }
}
