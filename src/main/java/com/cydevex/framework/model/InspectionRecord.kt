/*
 * Describes one inspection record, with price, status, time, department, patient and doctor
 * details, and lets it pass between Android components as a Parcelable. writeToParcel writes every
 * field in declaration order and the Parcel constructor reads them back in that same order.
 * Adding, removing or reordering a field means changing both in step, because a mismatch shifts
 * every later read.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class InspectionRecord (
        val id: String = "",
        val price: Long = 0L,
        val status: Int = 0,
        val type: Int = 0,
        val createTime: Long,
        val inspectionId: String = "", // a检查ID
        val executeDepartment: String = "" , // b执行科室
        val inspectionName: String = "", // c检查名称
        val patientId: String = "", // d检查患者ID
        val executeDepartmentName: String = "", // d执行科室名称
        val patientName: String = "", // d_2病患姓名
        val patientAvatar: String = "", // d_3病患头像
        val patientSex: Int = 0, // d_4病患性别
        val patientAge: String = "", // d_5病患年龄
        val doctorName: String = "", // e医生姓名
        val doctorAdvice: String = "", // f医生建议
        val online: String = ""
):Parcelable{
        /**
         * Reads values in constructor parameter order. Each readString is asserted non-null, which
         * holds for parcels written by writeToParcel because every String field is non-nullable.
         */
        constructor(parcel: Parcel) : this(
    parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeLong(price)
                parcel.writeInt(status)
                parcel.writeInt(type)
                parcel.writeLong(createTime)
                parcel.writeString(inspectionId)
                parcel.writeString(executeDepartment)
                parcel.writeString(inspectionName)
                parcel.writeString(patientId)
                parcel.writeString(executeDepartmentName)
                parcel.writeString(patientName)
                parcel.writeString(patientAvatar)
                // patientSex is the only Int among the later strings, so it must stay between
                // patientAvatar and patientAge on both sides.
                parcel.writeInt(patientSex)
                parcel.writeString(patientAge)
                parcel.writeString(doctorName)
                parcel.writeString(doctorAdvice)
                parcel.writeString(online)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Rebuilds records through the Parcel constructor; InspectionRecordWarp calls it once per
         * list entry.
         */
        companion object CREATOR : Parcelable.Creator<InspectionRecord> {
                override fun createFromParcel(parcel: Parcel): InspectionRecord {
                        return InspectionRecord(parcel)
                }

                override fun newArray(size: Int): Array<InspectionRecord?> {
                        return arrayOfNulls(size)
                }
        }

}
