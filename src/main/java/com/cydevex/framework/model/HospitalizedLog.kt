/*
 * Holds one hospital admission order, covering patient, ward, diagnosis, status and advance
 * payment, and passes it between Android components as a hand-written Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order, with the nested
 * HospitalizedCondition written and read at the same position in both. The display helpers turn a
 * missing or coded value into a text label.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HospitalizedLog(
    var id: String = "", // 住院订单id
    val createTime: Long = 0, // 创建时间
    val diagnosisName: String = "", // 病情描述
    var diagnosisId: String = "",
    val departmentName: String = "", // 科室名称
    var inpatientWardName: String = "", // 病区名称
    var inpatientWardCode: String = "", // 病区Code
    val hospitalizedCondition: HospitalizedCondition = HospitalizedCondition(),
    var hospitalizedDepartmentCode: String = "",
    val patientAvatar: String = "", // 患者头像
    val auditStatus: Int = 0, // 订单审核状态
    val patientName: String = "", // 患者姓名
    var patientId: String = "", // 患者id
    val patientSex: Int = 0, // 患者性别
    val patientAge: String = "", // 年龄
    val hospitalizedPdf: String = "", // 入院单
    val idNumber: String = "",
    val mobile: String = "", // 手机号
    val hisCode: String = "", // 病历号
    val doctorName: String = "", // 医生名
    val addrDetail: String? = null, // 患者地址
    var remark: String = "",
    val conditionText: String = "", // 缩写病情描述
    var advancePrice: Long = 0, // 预付款
) : Parcelable {

    /**
     * The parcel has no field names or markers, so values are matched only by position. Adding,
     * removing or reordering a field in one of the two methods without the other makes every later
     * read take the wrong value.
     */
    companion object CREATOR : Parcelable.Creator<HospitalizedLog> {
        override fun createFromParcel(parcel: Parcel): HospitalizedLog {
            // Arguments are positional in constructor order. Every string except addrDetail is
            // forced with !!, so a parcel holding null in any other string slot throws
            // NullPointerException here.
            return HospitalizedLog(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<HospitalizedCondition>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<HospitalizedLog?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Codes 1 and 2 give the two gender labels. Any other value, including the default 0, gives
     * the unknown label.
     */
    fun getSexString(): String {
        return when(patientSex) {
            1 -> {
                "男"
            }
            2 -> {
                "女"
            }
            else -> {
                "未知"
            }
        }
    }

    /**
     * An empty remark is shown as the placeholder "暂无" instead of blank text.
     */
    fun getRemarkString(): String {
        return if (remark.isEmpty()) "暂无" else remark
    }

    /**
     * Both null and empty addresses fall back to the same placeholder.
     */
    fun getAddressString(): String {
        return if (addrDetail.isNullOrEmpty()) "暂无" else addrDetail
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(createTime)
        dest.writeString(diagnosisName)
        dest.writeString(diagnosisId)
        dest.writeString(departmentName)
        dest.writeString(inpatientWardName)
        dest.writeString(inpatientWardCode)
        // Written inline rather than as a separate Parcelable, so createFromParcel must read it
        // with the condition's creator at this exact position.
        hospitalizedCondition.writeToParcel(dest, flags)
        dest.writeString(hospitalizedDepartmentCode)
        dest.writeString(patientAvatar)
        dest.writeInt(auditStatus)
        dest.writeString(patientName)
        dest.writeString(patientId)
        dest.writeInt(patientSex)
        dest.writeString(patientAge)
        dest.writeString(hospitalizedPdf)
        dest.writeString(idNumber)
        dest.writeString(mobile)
        dest.writeString(hisCode)
        dest.writeString(doctorName)
        // addrDetail may be null. writeString records the null, and readString in CREATOR returns
        // it as null.
        dest.writeString(addrDetail)
        dest.writeString(remark)
        dest.writeString(conditionText)
        dest.writeLong(advancePrice)
    }
}
