/*
 * Maps status strings onto user states and lets those states pass through a Parcel; fromValue
 * reads the lowercase strings, while parceling uses the constant names, so the two forms never
 * mix.
 */
package com.zalvara.android.feature.premium_bottom_nav.constants

import android.os.Parcel
import android.os.Parcelable

@Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
enum class UserType() : Parcelable {
    FREE, PREMIUM, LAPSED, ABOUT_TO_LAPSE;

    companion object CREATOR : Parcelable.Creator<UserType> {
        const val free_user = "free"
        const val premium_user = "premium"
        const val lapsed_user = "lapsed"
        const val renew_user = "renew"
        /**
         * Matches case-sensitively and returns null for null or any unlisted string, e.g.
         * fromValue("renew") gives ABOUT_TO_LAPSE, but fromValue("PREMIUM") gives null.
         */
        fun fromValue(value: String?): UserType? {
            return when (value) {
                free_user -> FREE
                premium_user -> PREMIUM
                lapsed_user -> LAPSED
                renew_user -> ABOUT_TO_LAPSE
                else -> null
            }
        }

        override fun createFromParcel(parcel: Parcel): UserType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
