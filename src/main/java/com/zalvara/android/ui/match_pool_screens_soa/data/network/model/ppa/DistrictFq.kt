package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem

/**
 * The filter of a suggestions request: the countries, mother tongues and castes that the
 * suggested values should go with. A null list is left out of the request.
 */
data class DistrictFq(
    @SerializedName("country")
    val country: List<String>?,
    @SerializedName("mother_tongue")
    val motherTongue: List<String>?,
    @SerializedName("caste")
    val caste: List<CasteItem>?
)
