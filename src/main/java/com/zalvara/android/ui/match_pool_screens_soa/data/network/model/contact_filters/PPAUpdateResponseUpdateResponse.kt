/*
 * Reads the data key of a JSON response into a non-null Int.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class PPAUpdateResponseUpdateResponse(
        @SerializedName("data")
        val data: Int
) {

}
