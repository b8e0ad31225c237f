package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * One experiment's bucket for this member ("A", "B" ...); empty when the server sends none.
 */
data class ExperimentItem(
    @SerializedName("bucket")
    val bucket: String = ""
)
