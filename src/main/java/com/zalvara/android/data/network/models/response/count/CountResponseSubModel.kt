package com.zalvara.android.data.network.models.response.count

import com.google.gson.annotations.SerializedName

/**
 * The count of one search listing, as text.
 */
class CountResponseSubModel {
    @SerializedName("search")
    var search: Search? = null

    class Search {
        @SerializedName("count")
        var count: String? = null
    }
}
