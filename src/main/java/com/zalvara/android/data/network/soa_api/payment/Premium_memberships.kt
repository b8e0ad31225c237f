package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * One premium plan on the plans page: its name and codes, its price and sale price, the texts and
 * tags shown with it, and its benefits. isExclusiveAvailable and isSelected are set by the screens.
 */
class Premium_memberships {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("product_code")
    var product_code: String? = null

    @SerializedName("discount_code")
    var discount_code: String? = null

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("saleprice")
    var saleprice: Int = 0

    @SerializedName("pricepermonth")
    var pricepermonth: Int = 0

    @SerializedName("allow_discount")
    var allow_discount: Boolean = false

    @SerializedName("discount_text")
    var discount_text: String = ""

    @SerializedName("duration_summary_subtext")
    var duration_summary_subtext: String? = null

    @SerializedName("product_subtext")
    var product_subtext: String? = null

    @SerializedName("show_special_text")
    var show_special_text: Boolean = false

    @SerializedName("product_special_text")
    var product_special_text: String? = null

    @SerializedName("exclusive_header")
    var exclusive_header: String? = null

    @SerializedName("topseller")
    var topseller: Boolean? = null

    @SerializedName("best_value")
    var best_value: Boolean? = null

    @SerializedName("your_plan")
    var your_plan: Boolean? = null

    @SerializedName("default_selected")
    var default_selected: Boolean = false

    @SerializedName("benefits")
    var benefits: List<Benefits> = emptyList()

    var isExclusiveAvailable: Boolean = false

    var isSelected: Boolean = false
}
