package com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched

import com.google.gson.annotations.SerializedName

/**
 * One chosen caste of a search, with the religion it belongs to.
 */
class Caste {
    @SerializedName("caste")
    var caste: String? = null

    @SerializedName("community")
    var community: String? = null
}
