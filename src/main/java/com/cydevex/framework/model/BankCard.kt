/*
 * Holds a bank card's holder, number, bank, branch and mobile, with id and createTime fixed after
 * creation. Every property has a default, so BankCard() yields empty strings and createTime 0.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Description:银行卡
 */
data class BankCard(
    val id: String = "",
    val createTime: Long = 0L,
    var cardholderName: String = "",
    var bankCardNumber: String = "",
    var bankName: String = "",
    var openingBranch: String = "",
    var mobile: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeLong(createTime)
            writeString(cardholderName)
            writeString(bankCardNumber)
            writeString(bankName)
            writeString(openingBranch)
            writeString(mobile)
        }
    }

    class Creator : Parcelable.Creator<BankCard> {
        /**
         * Each string is asserted non-null. Written values come from non-null properties, so
         * defaults such as empty strings survive the round trip.
         */
        override fun createFromParcel(source: Parcel): BankCard = BankCard(
            source.readString()!!,
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<BankCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCard> = Creator()
    }
}
