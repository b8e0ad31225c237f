/*
 * A Gson-mapped premium tab banner that travels in a Parcel as its two strings, written and read
 * back in the same order.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A banner of the premium tab: the image at path, opening clickUrl when tapped.
 */
data class BannerDetail(
    @SerializedName("path")
    val path: String = "",
    @SerializedName("click_url")
    val clickUrl: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: path first, then clickUrl. Swapping either
        // side would swap the two values.
        parcel.writeString(path)
        parcel.writeString(clickUrl)
    }

    companion object CREATOR : Parcelable.Creator<BannerDetail> {
        override fun createFromParcel(parcel: Parcel): BannerDetail {
            // The !! assertions hold for parcels written by writeToParcel, because both fields are
            // non-null String values.
            return BannerDetail(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerDetail?> {
            return arrayOfNulls(size)
        }
    }
}
