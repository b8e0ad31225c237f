package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The relationship with this profile: whether the member is filtered out by it.
 */
class Connect {
    @Expose
    @SerializedName("is_filtered")
    var isFiltered: Boolean = false
}
