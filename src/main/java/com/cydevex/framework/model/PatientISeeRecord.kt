/*
 * Carries one consultation record between Android components as a Parcelable. writeToParcel
 * flattens the nineteen fields into a Parcel, and the nested Creator, published through CREATOR,
 * rebuilds a record by reading them back in the same sequence.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 问诊基本信息
 */
data class PatientISeeRecord(
    val id: String = "",
    val createTime: Long,//咨询时间
    val type: String = "",//咨询方式
    val status: String = "",//咨询状态
    val payPrice: String = "",//订单金额
    val diseaseDescriptionText: String = "",//主诉
    val patientName: String = "",//患者姓名
    val doctorName: String = "",//医生姓名

    val patientId: String = "",//患者医生关系ID
    val patientWyyxAccid: String = "",//患者网易云信Aid
    val patientAge: String = "",//患者年龄
    val patientSex: Int = 0,//患者性别
    val patientAvatar: String = "",//患者头像
    val clinicalDiagnosis: String?,//临床诊断名
    val proposalMsg: String = "",//建议或推荐
    val consultationStartDate: Long = 0L,//开始时间
    val consultationEndDate: Long = 0L,//结束时间
    val consultationMaxTime: Long = 0L,//服务持续时间
    val consultationLength: Long = 0L//服务时间轴
) : Parcelable {
    class Creator : Parcelable.Creator<PatientISeeRecord> {
        /**
         * Reads values strictly in the order writeToParcel wrote them, mapped by position onto the
         * constructor; every string except clinicalDiagnosis is asserted non-null with !!, so a
         * null read there throws.
         */
        override fun createFromParcel(parcel: Parcel): PatientISeeRecord {
            return PatientISeeRecord(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<PatientISeeRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientISeeRecord> = Creator()
    }

    /**
     * Zero declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createTime)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(payPrice)
        parcel.writeString(diseaseDescriptionText)
        parcel.writeString(patientName)
        parcel.writeString(doctorName)
        parcel.writeString(patientId)
        parcel.writeString(patientWyyxAccid)
        parcel.writeString(patientAge)
        parcel.writeInt(patientSex)
        parcel.writeString(patientAvatar)
        // clinicalDiagnosis may be null; writeString accepts null and the matching readString
        // returns null, which is why its read has no !!.
        parcel.writeString(clinicalDiagnosis)
        parcel.writeString(proposalMsg)
        parcel.writeLong(consultationStartDate)
        parcel.writeLong(consultationEndDate)
        parcel.writeLong(consultationMaxTime)
        parcel.writeLong(consultationLength)
    }
}
