/*
 * Bundles a ticker flag with an offer type so both can cross a Parcel; writeToParcel and
 * createFromParcel must keep the same order, the int first and then the nested parcelable.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcel
import android.os.Parcelable

data class HeaderOfferDetails(val showTicker: Boolean,
                              val offerType: PremiumBottomNavOfferType) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (showTicker) 1 else 0)
        parcel.writeParcelable(offerType, flags)
    }
    companion object CREATOR : Parcelable.Creator<HeaderOfferDetails> {
        override fun createFromParcel(parcel: Parcel): HeaderOfferDetails {
            val boolean = parcel.readInt() != 0
            // A null read here fails the !! check and throws.
            val parcelable: PremiumBottomNavOfferType = parcel.readParcelable(HeaderOfferDetails::class.java.classLoader)!!
            return HeaderOfferDetails(boolean, parcelable)
        }
        override fun newArray(size: Int): Array<HeaderOfferDetails?> {
            return arrayOfNulls(size)
        }
    }
}
