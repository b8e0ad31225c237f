/*
 * Holds an offer's discount, currency, validity and display settings, parsed from JSON by Gson,
 * and can be passed between Android components as a Parcelable. writeToParcel flattens the ten
 * properties in declaration order. CREATOR rebuilds an instance through the Parcel constructor,
 * which must read them back in that same order.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferDetails(
    @SerializedName("type") val type: String = "",
    @SerializedName("max_discount") val max_discount: Int = 0,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("discount_type") val discount_type: String = "",
    @SerializedName("is_old_price") val is_old_price: Boolean = false,
    @SerializedName("valid_till") val valid_till: String,
    @SerializedName("show_ticker") val show_ticker: Boolean,
    @SerializedName("html") val html: String = "",
    @SerializedName("header_text") var header_text: String? = "",
    @SerializedName("discount_code") val discount_code: String = ""
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value. Only header_text may come back null, every other string falls
     * back to an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: ""
    )

    /**
     * Booleans go out as ints, 1 for true and 0 for false, because the constructor reads them back
     * with readInt() != 0. header_text is the only nullable property and may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(max_discount)
        parcel.writeString(currency)
        parcel.writeString(discount_type)
        parcel.writeInt(if (is_old_price) 1 else 0)
        parcel.writeString(valid_till)
        parcel.writeInt(if (show_ticker) 1 else 0)
        parcel.writeString(html)
        parcel.writeString(header_text)
        parcel.writeString(discount_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through this companion named CREATOR to rebuild instances.
     * newArray only allocates an array of size null entries.
     */
    companion object CREATOR : Parcelable.Creator<OfferDetails> {
        override fun createFromParcel(parcel: Parcel): OfferDetails {
            return OfferDetails(parcel)
        }

        override fun newArray(size: Int): Array<OfferDetails?> {
            return arrayOfNulls(size)
        }
    }
}
