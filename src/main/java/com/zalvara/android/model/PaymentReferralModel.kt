/*
 * Carries four payment-referral tracking strings, mapped to Gson keys by the companion constants
 * and passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.zalvara.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentReferralModel(

    @SerializedName(X_ENTRY_POINT) val entryPoint: String? = "",
    @SerializedName(X_ENTRY_LOCATION) val eventLoc: String? = "",
    @SerializedName(X_ENTRY_REFERRER) val eventReferrer: String? = "",
    @SerializedName(X_ENTRY_LOCATION_BUTTON) var eventLocButton: String? = ""
) : Parcelable, Cloneable {

    override fun describeContents(): Int = 0

    /**
     * Writes entryPoint, eventLoc, eventReferrer, eventLocButton in that order, and
     * createFromParcel reads them back by position, so reordering either side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entryPoint)
        dest.writeString(eventLoc)
        dest.writeString(eventReferrer)
        dest.writeString(eventLocButton)
    }

    /**
     * Object.clone copies the four references as they are, and callers get Any and must cast.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }


    companion object {
        const val X_ENTRY_POINT = "x-entpt"
        const val X_ENTRY_LOCATION = "x-evtloc"
        const val X_ENTRY_REFERRER = "x-evtref"
        const val X_ENTRY_LOCATION_BUTTON = "x-evtlocbtn"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentReferralModel> = object : Parcelable.Creator<PaymentReferralModel> {
            override fun createFromParcel(source: Parcel): PaymentReferralModel {
                return PaymentReferralModel(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()

                )
            }

            override fun newArray(size: Int): Array<PaymentReferralModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
