/*
 * Holds an offered or active membership plan: its benefits, pricing, discount and summary texts,
 * renewal period and validity dates, filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel flattens the object into the parcel in a fixed order,
 * and CREATOR.createFromParcel must read the values back in exactly that order. isNull lets
 * callers treat an instance without a name or validity dates as absent.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MembershipInfo(
    @SerializedName("benefits")
    val benefits: List<Benefit> = listOf(),
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("discount_code")
    val discountCode: String = "",
    @SerializedName("discount_text")
    val discountText: String = "",
    @SerializedName("duration_summary_subtext")
    val durationSummarySubtext: String = "",
    @SerializedName("duration_summary")
    val durationSummary:String = "",
    @SerializedName("summary_subtext")
    val summarySubtext: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("pricepermonth")
    val pricepermonth: Int = 0,
    @SerializedName("product_code")
    val productCode: String = "",
    @SerializedName("renewal_days")
    val renewalDays: Int = 0,
    @SerializedName("saleprice")
    val saleprice: Int = 0,
    @SerializedName("valid_from")
    val validFrom: String = "",
    @SerializedName("valid_till")
    val validTill: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The benefit count is written first so that createFromParcel knows how many Benefit
        // entries to read back before currency.
        parcel.writeInt(benefits.size)
        benefits.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(currency)
        parcel.writeString(discountCode)
        parcel.writeString(discountText)
        parcel.writeString(durationSummarySubtext)
        parcel.writeString(durationSummary)
        parcel.writeString(summarySubtext)
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeInt(pricepermonth)
        parcel.writeString(productCode)
        parcel.writeInt(renewalDays)
        parcel.writeInt(saleprice)
        parcel.writeString(validFrom)
        parcel.writeString(validTill)
    }


    /**
     * Returns true when name, validTill or validFrom is empty; a default-constructed instance
     * therefore counts as null.
     */
    fun isNull() = (this.name.isNullOrEmpty()) || (this.validTill.isNullOrEmpty()) || (this.validFrom.isNullOrEmpty())

    companion object CREATOR : Parcelable.Creator<MembershipInfo> {
        override fun createFromParcel(parcel: Parcel): MembershipInfo {
            // The count sizes the list and drives the loop, so a count of 0 gives an empty list. A
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            var count = parcel.readInt()
            val benefits = ArrayList<Benefit>(count)
            while (count != 0) {
                benefits.add(Benefit.CREATOR.createFromParcel(parcel))
                count--
            }
            // The arguments follow constructor order, which matches the write order: seven
            // strings, then the ints price and pricepermonth, then productCode, then the ints
            // renewalDays and saleprice, then two strings.
            return MembershipInfo(
                benefits,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MembershipInfo?> {
            return arrayOfNulls(size)
        }
    }

}
