package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * The values of another field under which a field is shown: the marital statuses that ask about
 * children, the religions that ask about manglik and gotra, the industries that ask about the
 * occupation. A rule the response leaves out stays null.
 */
data class DisplayModeRules(
    @SerializedName("marital_status")
    val maritalStatus: In? = null,
    @SerializedName("religion")
    val religion: In? = null,
    @SerializedName("industry")
    val industry: In? = null
)
