/*
 * Stores five integers describing a chosen range and its bounds, and moves them across Parcels as
 * five plain ints with no flags.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable

data class Range(
    var toValue: Int = 0,
    var fromValue: Int = 0,
    val minRange: Int = 0,
    val minValue: Int = 0,
    val maxValue: Int = 0
) : Parcelable {
    /**
     * Values are read in the order they are written: toValue, fromValue, minRange, minValue,
     * maxValue. Swapping toValue and fromValue on only one side would silently swap them after a
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toValue)
        parcel.writeInt(fromValue)
        parcel.writeInt(minRange)
        parcel.writeInt(minValue)
        parcel.writeInt(maxValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Restores a Range from a Parcel through the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<Range> {
        override fun createFromParcel(parcel: Parcel): Range {
            return Range(parcel)
        }

        override fun newArray(size: Int): Array<Range?> {
            return arrayOfNulls(size)
        }
    }
}
