/*
 * Holds a JSON response payload whose properties Gson fills from the keys named in SerializedName,
 * and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a matched pair. The writer emits fields in constructor order, and
 * the reader rebuilds them by position in that same order. Any added, removed or reordered field
 * must therefore change both sides identically. Nested objects and lists hand off to their own
 * writeToParcel and CREATOR, which must read back exactly the bytes they wrote.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and only the first two lack a default value; the parcel reader
 * passes all nineteen by position.
 */
data class Data(
    @SerializedName("ptp_applicable")
    val ptp_applicable: Boolean?,
    @SerializedName("status_code")
    val status_code: Int?,
    @SerializedName("banner_details")
    val bannerDetails: List<BannerDetail>? = null,
    @SerializedName("contacts")
    val contacts: Contacts? = null,
    @SerializedName("fg_image")
    val fgImage: String? = null,
    @SerializedName("isVip")
    val isVip: Boolean? = null,
    @SerializedName("isVipRenewalRequested")
    val isVipRenewalRequested: Boolean? = null,
    @SerializedName("is_zalvara_care_default")
    val isZalvaraCareDefault: Boolean? = null,
    @SerializedName("membership_info")
    val membershipInfo: MembershipInfo? = null,
    @SerializedName("future_membership_info")
    val futureMembershipInfo: List<FutureMembershipInfo>? = null,
    @SerializedName("sequence")
    val sequence: List<String>? = null,
    @SerializedName("showOrderSummary")
    val showOrderSummary: Boolean? = null,
    @SerializedName("track_params")
    val trackParams: TrackParams? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("refund_tooltip")
    val refundTooltip: String? = null,
    @SerializedName("offer_details")
    val offer_details: List<OfferDetails>? = null,
    @SerializedName("layer_color")
    val layer_color: String? = null,
    @SerializedName("current_time")
    val current_time: String? = null,
    @SerializedName("auto_open_order_summary")
    val auto_open_order_summary: Boolean? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<Data> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): Data {
            // Arguments are read in the exact order writeToParcel wrote them. For a Boolean, a
            // flag of 1 followed by 0 yields false, while a lone 0 yields null without consuming a
            // second int. For example, a status_code of 7 is stored as 1, 7.
            return Data(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // After the flag comes the element count, then each element's own encoding. A
                    // count of zero gives an empty list rather than null, and repeat with a
                    // negative count reads nothing.
                    val size = parcel.readInt()
                    val list = mutableListOf<BannerDetail>()
                    repeat(size) {
                        list.add(BannerDetail.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt().takeIf { it != 0 }?.let { Contacts.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { MembershipInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    val list = mutableListOf<FutureMembershipInfo>()
                    repeat(size) {
                        list.add(FutureMembershipInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.createStringArrayList(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let {
                    TrackParams.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    val list = mutableListOf<OfferDetails>()
                    repeat(size) {
                        list.add(OfferDetails.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    // Zero signals that no file descriptors or other special objects are written.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag is 1 when set and 0 when null, and the value follows only when the
        // flag is 1, so a null costs a single int.
        parcel.writeInt(ptp_applicable?.let{1} ?: 0)
        // Booleans are encoded as ints, 1 for true and 0 for false.
        ptp_applicable?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(status_code?.let{1} ?: 0)
        status_code?.let { parcel.writeInt(it) }
        // A list is written as flag, size, then every element in list order, so two banners become
        // 1, 2, banner one, banner two.
        parcel.writeInt(bannerDetails?.let{1} ?: 0)
        bannerDetails?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeInt(contacts?.let{1} ?: 0)
        contacts?.let {
            it.writeToParcel(parcel, 0)
        }
        // Strings carry no separate flag because Parcel.writeString records a null itself and
        // readString returns it.
        parcel.writeString(fgImage)
        parcel.writeInt(isVip?.let{1} ?: 0)
        isVip?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isVipRenewalRequested?.let{1} ?: 0)
        isVipRenewalRequested?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isZalvaraCareDefault?.let{1} ?: 0)
        isZalvaraCareDefault?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(membershipInfo?.let{1} ?: 0)
        membershipInfo?.let {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(futureMembershipInfo?.let{1} ?: 0)
        futureMembershipInfo?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        // The string list likewise needs no flag, since writeStringList marks a null list and
        // createStringArrayList restores it as null.
        parcel.writeStringList(sequence)
        parcel.writeInt(showOrderSummary?.let { 1 } ?: 0)
        showOrderSummary?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(trackParams?.let { 1 } ?: 0)
        trackParams?.let {
            it.writeToParcel(parcel,0)
        }
        parcel.writeString(userType)
        parcel.writeString(refundTooltip)
        parcel.writeInt(offer_details?.let { 1 } ?: 0)
        offer_details?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(layer_color)
        parcel.writeString(current_time)
        // Uses the same flag scheme as the fields above, written here as an explicit null check.
        parcel.writeInt(if (auto_open_order_summary==null) 0 else 1)
        auto_open_order_summary?.let {
            parcel.writeInt(if (it) 1 else 0)
        }

    }
}
