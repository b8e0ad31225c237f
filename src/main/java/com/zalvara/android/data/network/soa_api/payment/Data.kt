package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * The plans page: the plans and personalised plans, the header with its offers, the page's colour
 * and banner, and whether a pay-to-plan order is pending instead (isPtpApplicable with status 303).
 * fgimage, layer_color and top_header_text can be replaced by the pay-to-stay values.
 */
data class Data(
    @SerializedName("premium_memberships")
    val premium_memberships: List<Premium_memberships>?,

    @SerializedName("personalised_memberships")
    val personalised_memberships: List<Premium_memberships>?,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("layer_color")
    var layer_color: String,

    @SerializedName("fgimage")
    var fgimage: String?,

    @SerializedName("top_header")
    val top_header: TopHeader,

    @SerializedName("top_header_text")
    var top_header_text: String?,

    @SerializedName("refund_tooltip")
    val refund_tooltip: String?,

    @SerializedName("is_zalvara_care_default")
    val isZalvaraCareDefault: Boolean,

    @SerializedName("is_ptp_applicable")
    val isPtpApplicable: Boolean,

    @SerializedName("status_code")
    val statusCode: Int,

    @SerializedName("current_time")
    val current_time: Long,

    @SerializedName("img_compare_membership")
    val imgCompareMembership: String?
)

/**
 * The offers shown in the page header; the first one drives the ticker.
 */
data class TopHeader(
    @SerializedName("offer_details")
    val offer_details: List<OfferDetail>
)

data class OfferDetail(
    @SerializedName("discount_type")
    val discount_type: String,

    @SerializedName("discount_code")
    val discount_code: String,

    @SerializedName("show_ticker")
    val show_ticker: Boolean,

    @SerializedName("valid_till")
    val valid_till: Long
)
