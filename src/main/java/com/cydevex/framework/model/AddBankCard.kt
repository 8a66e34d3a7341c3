/*
 * Carries the five text fields of a bank card entry across Android Parcels. writeToParcel and
 * Creator must keep the same field order, because the parcel holds only positional strings.
 * CREATOR is the static field the platform looks up to rebuild instances.
 */
package com.cydevex.framework.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 添加银行卡
 */
data class AddBankCard(
    var cardholderName: String = "",
    var bankCardNumber: String = "",
    var bankName: String = "",
    var openingBranch: String = "",
    var mobile: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardholderName)
        dest.writeString(bankCardNumber)
        dest.writeString(bankName)
        dest.writeString(openingBranch)
        dest.writeString(mobile)
    }

    class Creator : Parcelable.Creator<AddBankCard> {
        override fun createFromParcel(parcel: Parcel): AddBankCard {
            // Reads the fields back by position, and the !! makes a null string in the parcel
            // throw instead of falling back to the empty default.
            return AddBankCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddBankCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddBankCard> = Creator()
    }

}
