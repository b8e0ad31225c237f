/*
 * Gson target for a response whose body sits under a top-level data key.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import com.google.gson.annotations.SerializedName

data class PremiumBottomNavResponse(

        @SerializedName("data")
        val data : Data
)
