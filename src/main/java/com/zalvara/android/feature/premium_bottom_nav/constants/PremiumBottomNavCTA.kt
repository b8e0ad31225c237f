/*
 * Passes the bottom-nav call-to-action choice through a Parcel as its constant name, which CREATOR
 * turns back into the constant with valueOf.
 */
package com.zalvara.android.feature.premium_bottom_nav.constants

import android.os.Parcel
import android.os.Parcelable

@Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
enum class PremiumBottomNavCTA() : Parcelable {
    Renew, ViewPlans, PayNow;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PremiumBottomNavCTA> {
        override fun createFromParcel(parcel: Parcel): PremiumBottomNavCTA {
            // Reading must mirror writeToParcel's single string; an unmatched name makes valueOf
            // throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PremiumBottomNavCTA?> {
            return arrayOfNulls(size)
        }
    }
}
