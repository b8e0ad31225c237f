/*
 * Makes the membership tiers parcelable by name: writeToParcel stores the constant's name and
 * CREATOR rebuilds it with valueOf, so reordering constants is harmless but renaming one is not.
 */
package com.zalvara.android.feature.premium_bottom_nav.constants

import android.os.Parcel
import android.os.Parcelable

@Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
enum class MembershipType() :
    Parcelable {
    Silver,
    VIP,
    Other,
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MembershipType> {
        override fun createFromParcel(parcel: Parcel): MembershipType {
            // A null string fails the !! check, and a name no constant matches makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MembershipType?> {
            return arrayOfNulls(size)
        }
    }
}
