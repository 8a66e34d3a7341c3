/*
 * Holds a doctor's name, sex code and identity-card and licence images, and makes them Parcelable
 * so they can travel between Android components. writeToParcel and Creator must keep the same
 * field order.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

data class AuthInfo(
    var doctorSex: Int,//1是男 2是女
    var idCardPositive: String,//身份证正面
    var doctorName: String,//姓名
    var idCardReverse: String,//身份证反面
    var licensedPositive: String,//执照正面
    var licensedReverse: String//执照反面
) : Parcelable {

    fun getSexString(): String {
        // Maps the sex code to a label: 1 gives male, 2 gives female, and any other value, such as
        // 0, gives the unknown label.
        return when (doctorSex) {
            1 -> "男"
            2 -> "女"
            else -> "未知"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(doctorSex)
            writeString(idCardPositive)
            writeString(doctorName)
            writeString(idCardReverse)
            writeString(licensedPositive)
            writeString(licensedReverse)
        }
    }

    class Creator : Parcelable.Creator<AuthInfo> {
        /**
         * All five strings are asserted non-null, matching the non-null properties.
         */
        override fun createFromParcel(source: Parcel): AuthInfo = AuthInfo(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<AuthInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthInfo> = Creator()
    }

}
