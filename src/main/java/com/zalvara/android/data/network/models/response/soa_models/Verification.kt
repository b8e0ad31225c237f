package com.zalvara.android.data.network.models.response.soa_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The profile's verification: the shield state and the proofs verified.
 */
class Verification {
    @Expose
    @SerializedName("shield_state")
    var shield_state: String? = null

    @Expose
    @SerializedName("verified_proofs")
    var verified_proofs: List<String>? = null
}
