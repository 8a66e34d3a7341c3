/*
 * Carries one order for a column work, with ids, price, status, counts and times plus seven
 * nullable display fields, and moves it across a Parcel. writeToParcel flattens all fields in
 * declaration order, and Creator.createFromParcel rebuilds the object by reading the same sequence
 * back, reached through the static CREATOR field. Both sides must change together, since the
 * Parcel holds values without names.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 我的专栏作品订单信息
 */
data class OrderSpecial(
        /**
         * 医生id
         */
        val doctorId: String,
        /**
         * 患者id
         */
        val patientId: String,
        /**
         * 支付流水号
         */
        val transactionId: String,
        /**
         * 价格
         */
        val price: Long,
        /**
         * 状态
         */
        val status: Int,
        /**
         * 类型
         */
        val type: Int,
        /**
         * 作品id
         */
        val id: String,

        /**
         * 阅读数
         */
        val readNum: Int,
        /**
         * 点赞数
         */
        val likeNum: Int,
        /**
         * 订单支付时间
         */
        val payTime: Long,
        /**
         * 订单创建时间
         */
        val createTime: Long,


        /**
         * 以下属性可能为空 请注意！！
         */

        /**
         * doctor 医生
         */
        val doctorName: String?,

        /**
         * 患者头像
         */
        val patientAvatar: String?,

        /**
         * 患者名称
         */
        val patientName: String?,

        /**
         *咨询作品名称
         */
        val journalismTitle: String?,

        /**
         *咨询作品图片
         */
        val journalismImg: String?,

        /**
         *专栏标题
         */
        val title: String?,

        /**
         *专栏图片
         */
        val coverImg: String?
) : Parcelable {

    /**
     * Falls back to a fixed placeholder when patientName is null or empty, so null and an empty
     * string both yield the placeholder; any other value is returned as is.
     */
    fun getUserNam() = if (patientName.isNullOrEmpty()) "未知姓名" else patientName

    /**
     * The write order and types form the wire format: eleven required values first, then the seven
     * nullable strings; moving or inserting one line here shifts every later read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorId)
        parcel.writeString(patientId)
        parcel.writeString(transactionId)
        parcel.writeLong(price)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(id)
        parcel.writeInt(readNum)
        parcel.writeInt(likeNum)
        parcel.writeLong(payTime)
        parcel.writeLong(createTime)
        parcel.writeString(doctorName)
        parcel.writeString(patientAvatar)
        parcel.writeString(patientName)
        parcel.writeString(journalismTitle)
        parcel.writeString(journalismImg)
        parcel.writeString(title)
        parcel.writeString(coverImg)
    }

    /**
     * Zero means no file descriptors or other special objects are in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderSpecial> {
        override fun createFromParcel(parcel: Parcel): OrderSpecial {
            // Reads in exactly the write order; the four required strings use !!, so a Parcel
            // holding null in any of those slots throws NullPointerException.
            return OrderSpecial(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderSpecial?> {
            // Returns an array of the requested size filled with nulls for the framework to
            // populate.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSpecial> = Creator()
    }


}
