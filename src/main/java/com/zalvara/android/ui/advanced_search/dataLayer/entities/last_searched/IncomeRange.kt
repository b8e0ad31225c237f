package com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched

import com.google.gson.annotations.SerializedName

/**
 * An income range: the values of its lower and upper options and the currency they are in.
 */
class IncomeRange {
    @SerializedName("from")
    var from: String? = null

    @SerializedName("to")
    var to: String? = null

    @SerializedName("currency")
    var currency: String? = null

    /**
     * True once both ends and the currency are set.
     */
    val isValid: Boolean
        get() = !from.isNullOrEmpty() && !to.isNullOrEmpty() && !currency.isNullOrEmpty()
}
