/*
 * Holds a template's details as a data class that Android can flatten both through Java
 * serialization and through a Parcel. writeToParcel writes each field in declaration order, and
 * the Parcel constructor reads them back in the same order, so the two must change together. The
 * nullable audit time and the two lists carry extra length or presence ints in the stream. CREATOR
 * is the entry point Android uses to rebuild instances.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TemplateDetails(
    var  doctorId: String="",
    var  patientName: String="",
    var  doctorName: String="",
    var  presentDisease: String="",
    var  pharmacyName: String="",
    var  status: String="",
    var  id: String="",
    var  createTime: Long=0,
    var hospitalPharmacistAuditTime: Long?,
    var  name: String = "",
    var cancelDescription:String="",
    var  price: Long=0,
    var  isTransfer: String="",
    var  diagnosis: List<Diagnosis> = arrayListOf(),
    var  drugs: List<Drug> = arrayListOf(),
    var  doctorMobile: String = ""
) : Serializable, Parcelable {
    /**
     * Reads every field in exactly the order writeToParcel writes it. Any string read as null
     * becomes "", so a round trip never yields null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        ArrayList<Diagnosis>().apply {
            // Every list is preceded by its size. For example, a size of 2 means two serialized
            // Diagnosis objects follow before the drug count.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readSerializable() as Diagnosis)
            }
        },
        ArrayList<Drug>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each drug is rebuilt by Drug's own CREATOR, so this read depends on Drug's
                // writeToParcel layout.
                add(Drug.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(doctorId)
            writeString(patientName)
            writeString(doctorName)
            writeString(presentDisease)
            writeString(pharmacyName)
            writeString(status)
            writeString(id)
            writeLong(createTime)
            // Presence flag: a null time writes only 0, and a non-null time writes 1 followed by
            // the long. This matches the constructor, which reads the long only when the flag is
            // non-zero.
            if (hospitalPharmacistAuditTime!=null){
                writeInt(1)
                writeLong(hospitalPharmacistAuditTime?:0)
            }else{
                writeInt(0)
            }
            writeString(name)
            writeString(cancelDescription)
            writeLong(price)
            writeString(isTransfer)
            writeInt(diagnosis.size)
            for (diagnosisItem in diagnosis) {
                // Diagnosis items go through Java serialization, while drugs below use Parcelable,
                // so the two lists are read back differently.
                writeSerializable(diagnosisItem)
            }
            writeInt(drugs.size)
            for (drug in drugs) {
                drug.writeToParcel(dest, flags)
            }
            writeString(doctorMobile)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TemplateDetails> {
            override fun createFromParcel(parcel: Parcel): TemplateDetails {
                return TemplateDetails(parcel)
            }

            override fun newArray(size: Int): Array<TemplateDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
