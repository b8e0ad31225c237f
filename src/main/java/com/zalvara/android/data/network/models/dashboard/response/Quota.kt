package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * What the membership allows; contacts is null when the plan has no contact quota.
 */
data class Quota(
    @SerializedName("contacts")
    val contacts: Contacts?
) {
    /**
     * Contact details viewed so far, out of the plan's total.
     */
    data class Contacts(
        @SerializedName("used")
        val used: Int,
        @SerializedName("total")
        val total: Int
    )
}
