/*
 * A Gson-mapped pair of contact counts, parcelled as two ints.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Contacts of the member's plan: how many were used out of the total.
 */
data class Contacts(
    @SerializedName("used")
    val used: Int = 0,
    @SerializedName("total")
    val total: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // used is written before total, and createFromParcel reads them back by position. For
        // example, Contacts(3, 10) writes 3 then 10 and is restored as used 3, total 10.
        parcel.writeInt(used)
        parcel.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<Contacts> {
        override fun createFromParcel(parcel: Parcel): Contacts {
            // Swapping these reads would silently swap used and total, since both are plain ints.
            return Contacts(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }
}
