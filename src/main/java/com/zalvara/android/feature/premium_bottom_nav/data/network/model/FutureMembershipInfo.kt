/*
 * Holds a scheduled membership's duration, name, product code and validity dates, filled from JSON
 * by Gson and passed between Android components as a Parcelable. writeToParcel writes the five
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two lists must change together.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FutureMembershipInfo(
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("product_code")
    val productCode: String = "",
    @SerializedName("valid_from")
    val validFrom: String = "",
    @SerializedName("valid_till")
    val validTill: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration)
        parcel.writeString(name)
        parcel.writeString(productCode)
        parcel.writeString(validFrom)
        parcel.writeString(validTill)
    }

    companion object CREATOR : Parcelable.Creator<FutureMembershipInfo> {
        /**
         * Each readString() result is asserted with !!, so a null string read from the parcel
         * throws a NullPointerException instead of falling back to the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): FutureMembershipInfo {
            return FutureMembershipInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FutureMembershipInfo?> {
            return arrayOfNulls(size)
        }
    }

}
