/*
 * Input to OfferMapper, of which only the first offer is read.
 */
package com.zalvara.android.di.config.nav

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.OfferDetails

data class RequestDTO(
    val currentTime: Int,
    val offerDetails: List<OfferDetails>?
)
