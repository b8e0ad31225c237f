/*
 * Carries the campaign, renewal, offer and price fields of a tracking payload, parsed by Gson, and
 * can be passed between Android components as a Parcelable. It is turned into a PaymentVisitLog by
 * adding the caller's source and member login. writeToParcel and the Parcel constructor must keep
 * the same five-field order.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.payment.data.order_summary.repository.network.model.PaymentVisitLog

data class TrackParams(
    @SerializedName("campaign") val campaign: String = "",
    @SerializedName("mem_renew") val memRenew: String = "",
    @SerializedName("offer_code") val offerCode: String = "",
    @SerializedName("price_country") val priceCountry: String = "",
    @SerializedName("price_currency") val priceCurrency: String = ""
) : Parcelable {
    /**
     * Reads the five strings in writeToParcel's order; because of the !! operator, a null string
     * in the parcel throws instead of becoming an empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaign)
        parcel.writeString(memRenew)
        parcel.writeString(offerCode)
        parcel.writeString(priceCountry)
        parcel.writeString(priceCurrency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackParams> {
        override fun createFromParcel(parcel: Parcel): TrackParams {
            return TrackParams(parcel)
        }

        override fun newArray(size: Int): Array<TrackParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies the five fields unchanged and takes source and memberlogin only from the arguments.
     */
    fun mapToPaymentVisitLog(paymentSource: String, memberLogin: String): PaymentVisitLog {
        return PaymentVisitLog(
            campaign = this.campaign,
            memRenew = this.memRenew,
            memberlogin = memberLogin,
            offerCode = this.offerCode,
            priceCountry = this.priceCountry,
            priceCurrency = this.priceCurrency,
            source = paymentSource
        )
    }
}
