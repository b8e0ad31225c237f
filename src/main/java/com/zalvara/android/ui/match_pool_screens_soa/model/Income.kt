/*
 * Carries an income range: currency, base currency, min and max as strings, plus whether to
 * include unspecified income. It is parcelled by hand: four strings and then the boolean as an
 * int, read back in the same order.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable

data class Income(
    var currency:String="",
    var baseCurrency:String="",
    var incomeMin:String="",
    var incomeMax:String="",
    var includeNotspecifiedIncome:Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(baseCurrency)
        parcel.writeString(incomeMin)
        parcel.writeString(incomeMax)
        // Booleans go to the parcel as 1 or 0; createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (includeNotspecifiedIncome) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Income> {
        override fun createFromParcel(parcel: Parcel): Income {
            return Income(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Income?> {
            return arrayOfNulls(size)
        }
    }
}
