/*
 * Holds one of two forms of offer validity, either ready-made display text or a Long time value.
 * Each subclass parcels only its single field and has its own CREATOR. The sealed parent declares
 * no CREATOR, so restoring always goes through the concrete subclass's creator.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcel
import android.os.Parcelable

sealed class PremiumBottomNavOfferType: Parcelable {

    data class ValidTillText(val validTillString: String) : PremiumBottomNavOfferType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ValidTillText> = object : Parcelable.Creator<ValidTillText> {
                // The !! throws if a null string was written in place of validTillString.
                override fun createFromParcel(source: Parcel) = ValidTillText(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<ValidTillText>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(validTillString)
        }
    }

    data class OfferValidTimer(val validTillTime: Long) : PremiumBottomNavOfferType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfferValidTimer> = object : Parcelable.Creator<OfferValidTimer> {
                // A single writeLong/readLong pair carries the value unchanged.
                override fun createFromParcel(source: Parcel) = OfferValidTimer(source.readLong())
                override fun newArray(size: Int) = arrayOfNulls<OfferValidTimer>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(validTillTime)
        }
    }
}
