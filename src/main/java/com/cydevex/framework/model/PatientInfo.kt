/*
 * Holds one patient's profile and tag list and lets it travel through an Android Parcel.
 * writeToParcel emits the fields in a fixed order, with the tags as a count followed by each tag,
 * and createFromParcel reads them back in exactly that order as constructor arguments.
 * getSexString turns the numeric sex code into a display label.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 病例信息
 */
data class PatientInfo(
    val id: String = "",
    val createTime: Long = 0,
    val avatar: String = "",
    val name: String = "",
    val birthday: String = "",
    val wyyxAccId: String = "",
    val mobile: String = "",
    val patientAge: String = "",
    var age: String = "",
    val sex: Int = 0,
    val status: Int = 0,
    val source: Int = 0,
    val defaultStatus: Int = 0,
    val tags: ArrayList<Tag> = arrayListOf(),
    val patientName: String = "",
    val tid: String = "",
    val tname: String = "",
    val patientId: String = ""
) : Parcelable {

    /**
     * Code 1 maps to the male label and 2 to the female label; the default 0 and any other value
     * give the unknown label.
     */
    fun getSexString(): String {
        return when (sex) {
            1 -> "男"
            2 -> "女"
            else -> "未知"
        }
    }

    /**
     * The write order must match the argument order in createFromParcel; swapping two writes of
     * the same type would silently put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createTime)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(birthday)
        parcel.writeString(wyyxAccId)
        parcel.writeString(mobile)
        parcel.writeString(patientAge)
        parcel.writeString(age)
        parcel.writeInt(sex)
        parcel.writeInt(status)
        parcel.writeInt(source)
        parcel.writeInt(defaultStatus)
        // The tag count goes before the tags so the reader knows how many to rebuild; an empty
        // list writes 0 and reads back none.
        parcel.writeInt(tags.size)
        tags.forEach { entity ->
            entity.writeToParcel(parcel, flags)
        }
        parcel.writeString(patientName)
        parcel.writeString(tid)
        parcel.writeString(tname)
        parcel.writeString(patientId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientInfo> {
        override fun createFromParcel(parcel: Parcel): PatientInfo {
            return PatientInfo(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                arrayListOf<Tag>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Tag>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PatientInfo?> {
            return arrayOfNulls(size)
        }
    }
}
