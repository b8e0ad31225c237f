/*
 * ProductData holds one membership plan offer for the premium bottom navigation, and it can be
 * passed between Android components as a Parcelable. map builds it from PremiumBottomNavData,
 * taking most fields from membershipData and the Zalvara-care flag, trackParams and refundTooltip
 * from the top level. writeToParcel and CREATOR encode and decode the fields by hand, so both must
 * list the same fields in the same order.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcel
import android.os.Parcelable
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.TrackParams
import com.evvitix.helpers.recycler.wordsCapitalize

/**
 * Only benefits and trackParams may be null, and each is preceded by a presence flag in the
 * parcel. The other strings are read back with !!, so a null string in a parcel throws on read.
 */
data class ProductData(
    val benefits: List<Benefit>? = null,
    val ishZalvaraCaresDefault: Boolean,
    val productCode: String,
    val planName: String,
    val price: Int,
    val salePrice: Int,
    val discountText: String,
    val discountCode: String,
    val durationSummarySubtext: String,
    val durationSummary: String,
    val summarySubtext: String,
    val currency: String,
    val trackParams: TrackParams? = null,
    val refundTooltip: String,
) : Parcelable {

    companion object {

        /**
         * Only discountText is changed on the way in, by passing it through wordsCapitalize.
         * planName comes from membershipData.name and salePrice from saleprice.
         */
        fun map(premiumBottomNavData: PremiumBottomNavData) = ProductData(
            premiumBottomNavData.membershipData.benefits,
            premiumBottomNavData.isZalvaraCareDefault,
            premiumBottomNavData.membershipData.productCode,
            premiumBottomNavData.membershipData.name,
            premiumBottomNavData.membershipData.price,
            premiumBottomNavData.membershipData.saleprice,
            premiumBottomNavData.membershipData.discountText.wordsCapitalize(),
            premiumBottomNavData.membershipData.discountCode,
            premiumBottomNavData.membershipData.durationSummarySubtext,
            premiumBottomNavData.membershipData.durationSummary,
            premiumBottomNavData.membershipData.summarySubtext,
            premiumBottomNavData.membershipData.currency,
            premiumBottomNavData.trackParams,
            premiumBottomNavData.refundTooltip
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ProductData> =
            object : Parcelable.Creator<ProductData> {
                override fun createFromParcel(parcel: Parcel): ProductData {
                    // A leading flag tells whether the benefits list was written at all
                    val benefits = if (parcel.readInt() != 0) {
                        // The count follows the flag. For example, two benefits are written as 1,
                        // 2 and then two benefit bodies.
                        var count = parcel.readInt()
                        val list = ArrayList<Benefit>(count)
                        // Counting down to zero reads exactly count bodies. A count of 0 gives an
                        // empty list, so an empty list and null stay distinct after a round trip.
                        while (count != 0) {
                            list.add(Benefit.CREATOR.createFromParcel(parcel))
                            count--
                        }
                        list
                    } else {
                        null
                    }
                    // Each read here must line up with the write at the same position in
                    // writeToParcel. Moving one field on either side shifts every field after it.
                    return ProductData(
                        benefits,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() != 0) TrackParams.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString()!!
                    )
                }


                override fun newArray(size: Int): Array<ProductData?> = arrayOfNulls(size)
            }
    }

    /**
     * Layout: benefits flag (1 or 0), then count and each benefit, the Zalvara-care flag, the
     * strings and ints in constructor order, a trackParams flag with its body, and refundTooltip
     * last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(benefits) {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(size)
                // Each benefit writes its own body with flags 0, and Benefit.CREATOR reads that
                // body back in the loop above.
                forEach { it.writeToParcel(parcel, 0) }
            } else {
                parcel.writeInt(0)
            }
        }
        // The boolean is stored as 1 or 0 and is read back as readInt() != 0.
        parcel.writeInt(if (ishZalvaraCaresDefault) 1 else 0)
        parcel.writeString(productCode)
        parcel.writeString(planName)
        parcel.writeInt(price)
        parcel.writeInt(salePrice)
        parcel.writeString(discountText)
        parcel.writeString(discountCode)
        parcel.writeString(durationSummarySubtext)
        parcel.writeString(durationSummary)
        parcel.writeString(summarySubtext)
        parcel.writeString(currency)
        // The flag lets the reader skip TrackParams.CREATOR when there is no body to read.
        if (trackParams != null) {
            parcel.writeInt(1)
            trackParams.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(refundTooltip)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int = 0

}
