/*
 * Carries the order summary screen's inputs through a Parcel by hand. writeToParcel and
 * createFromParcel must handle fields in the same order, so adding or reordering a field means
 * changing both together.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.os.Parcel
import android.os.Parcelable
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData

data class OrderSummaryScreenData(
    val productData: ProductData,
    val zalvaraCaresData: ZalvaraCareData?,
    val sourceScreenType: SourceScreenType,
    val paymentReferral: String,
    val isOpenedAutomatically: Boolean,
    val offerDetails: HeaderOfferDetails?,
) : Parcelable {
    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ProductData is written inline with no class name, so the reader has to call
        // ProductData.CREATOR directly rather than readParcelable.
        productData.writeToParcel(dest, 0)
        dest.writeParcelable(zalvaraCaresData, flags)
        dest.writeString(sourceScreenType.name)
        dest.writeString(paymentReferral)
        dest.writeInt(if (isOpenedAutomatically) 1 else 0)
        // A 1 or 0 marker comes before offerDetails so the reader knows whether to parse a
        // HeaderOfferDetails or return null.
        if (offerDetails != null) {
            dest.writeInt(1)
            offerDetails.writeToParcel(dest, 0)
        } else dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<OrderSummaryScreenData> {

        override fun createFromParcel(source: Parcel) = OrderSummaryScreenData(
                ProductData.CREATOR.createFromParcel(source),
                source.readParcelable(OrderSummaryScreenData::class.java.classLoader),
                SourceScreenType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readInt() != 0,
                if (source.readInt() != 0) HeaderOfferDetails.CREATOR.createFromParcel(source) else null
        )

        override fun newArray(size: Int): Array<OrderSummaryScreenData?> = arrayOfNulls(size)

    }
}
