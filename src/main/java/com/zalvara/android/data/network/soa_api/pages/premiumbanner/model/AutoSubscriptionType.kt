package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName

/**
 * How auto-renewal is offered with a plan: not at all, as a choice to opt in or out of, or as a
 * condition of the plan.
 */
enum class AutoSubscriptionType {
    @SerializedName("none")
    NONE,

    @SerializedName("optin")
    OPTIN,

    @SerializedName("optout")
    OPTOUT,

    @SerializedName("mandatory")
    MANDATORY
}
