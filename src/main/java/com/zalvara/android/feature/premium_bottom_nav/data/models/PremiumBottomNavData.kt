/*
 * Moves the premium bottom-nav screen state through an Android Parcel by hand and turns it into
 * the input for the order summary sheet. writeToParcel writes every field in constructor order,
 * and CREATOR.createFromParcel reads them back in that same order by position only, because the
 * parcel carries no field names. A nullable field is written as an int flag, 1 or 0, followed by
 * its payload only when the flag is 1. A list is written as its size followed by its items. A
 * field added or moved must change in both methods at the same position, or every later read goes
 * out of step.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcel
import android.os.Parcelable
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.BannerDetail
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.FutureMembershipInfo
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.MembershipInfo
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.TrackParams

/**
 * Defaults cover only zalvaraCaresData, showLoading and autoOpenOrderSummary; the parcel still
 * writes all three, so none of them is lost across a round trip.
 */
data class PremiumBottomNavData(
    val isPTP: Boolean,
    val userType: UserType?,
    val membershipType: MembershipType,
    val bannerDetails: List<BannerDetail>,
    val contacts: Contacts,
    val headerImage: String,
    val isVipRenewalRequested: Boolean,
    val membershipData: MembershipInfo,
    val futureMembershipInfo: List<FutureMembershipInfo>,
    val sequence: List<String>,
    val trackParams: TrackParams?,
    val zalvaraCaresData: ZalvaraCareData? = null,
    val isZalvaraCareDefault: Boolean,
    val refundTooltip: String,
    val showLoading: Boolean = false,
    val autoOpenOrderSummary: Boolean = true,
    val offer_details: HeaderOfferDetails?

): Parcelable {

    /**
     * Copies the zalvara care and offer details straight across, and the product data comes from
     * ProductData.map(this). The source screen is always PremiumBottomNav.
     */
    fun mapToOrderSummaryScreenData(paymentReferral: String, isOpenedAutomatically: Boolean) =
        OrderSummaryScreenData(
            productData = ProductData.map(this),
            zalvaraCaresData = this.zalvaraCaresData,
            sourceScreenType = SourceScreenType.PremiumBottomNav,
            paymentReferral = paymentReferral,
            isOpenedAutomatically = isOpenedAutomatically,
            offerDetails = this.offer_details
        )


    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android framework looks
        // for it when it rebuilds Parcelables.
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumBottomNavData> = object : Parcelable.Creator<PremiumBottomNavData> {
            // Each argument consumes exactly what the matching write produced. For example, a null
            // userType writes only 0, so the flag check yields null and no string is read. The
            // readString()!! calls throw if the parcel holds a null string at that position.
            override fun createFromParcel(source: Parcel) = PremiumBottomNavData(
                source.readInt() != 0,
                if (source.readInt() != 0) UserType.valueOf(source.readString()!!) else null,
                MembershipType.valueOf(source.readString()!!),
                mutableListOf<BannerDetail>().apply {
                    // The size prefix drives the loop: a written size of 2 reads exactly two
                    // BannerDetail records before Contacts begins.
                    repeat(source.readInt()) {
                        add(BannerDetail.CREATOR.createFromParcel(source))
                    }
                },
                Contacts.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readInt() != 0,
                MembershipInfo.CREATOR.createFromParcel(source),
                mutableListOf<FutureMembershipInfo>().apply {
                    repeat(source.readInt()) {
                        add(FutureMembershipInfo.CREATOR.createFromParcel(source))
                    }
                },
                source.createStringArrayList()!!,
                if (source.readInt() != 0) TrackParams.CREATOR.createFromParcel(source) else null,
                source.readParcelable(PremiumBottomNavData::class.java.classLoader),
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() != 0) HeaderOfferDetails.CREATOR.createFromParcel(source) else null
            )
            override fun newArray(size: Int) = arrayOfNulls<PremiumBottomNavData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt((if (isPTP) 1 else 0))
        // The flag is needed because the reader has to know whether a name string follows.
        if (userType != null) {
            parcel.writeInt(1)
            parcel.writeString(userType.name)
        } else {
            parcel.writeInt(0)
        }
        // The enum is stored by name and restored with valueOf, so renaming a constant makes older
        // parcels throw IllegalArgumentException when they are read.
        parcel.writeString(membershipType.name)
        // The size is written first so that createFromParcel knows how many items to read.
        parcel.writeInt(bannerDetails.size)
        for (bannerDetail in bannerDetails) {
            bannerDetail.writeToParcel(parcel, 0)
        }
        contacts.writeToParcel(parcel, 0)
        parcel.writeString(headerImage)
        parcel.writeInt((if (isVipRenewalRequested) 1 else 0))
        membershipData.writeToParcel(parcel, 0)
        parcel.writeInt(futureMembershipInfo.size)
        for (futureMembershipInfo in futureMembershipInfo) {
            futureMembershipInfo.writeToParcel(parcel, 0)
        }
        // writeStringList pairs with createStringArrayList on the read side, which restores the
        // list together with its length.
        parcel.writeStringList(this.sequence)
        if (this.trackParams != null) {
            parcel.writeInt(1)
            this.trackParams.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeParcelable records the class name ahead of the data, which lets readParcelable
        // rebuild it with the class loader passed in, and a null value reads back as null.
        parcel.writeParcelable(zalvaraCaresData, flags)

        parcel.writeInt((if (isZalvaraCareDefault) 1 else 0))
        parcel.writeString(refundTooltip)
        // showLoading and autoOpenOrderSummary are adjacent booleans. Swapping their order on only
        // one side would exchange their values without any error.
        parcel.writeInt((if (showLoading) 1 else 0))
        parcel.writeInt((if (autoOpenOrderSummary) 1 else 0))
        // The same 1/0 flag pattern lets a null offer_details skip HeaderOfferDetails.CREATOR when
        // it is read back.
        if (offer_details != null) {
            parcel.writeInt(1)
            offer_details.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
