/*
 * Input for the booster mapper: currency prefix, selected product code and an optional offer.
 */
package com.zalvara.android.di.payment.products

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ProfileBooster

data class RequestDTO(
    val currency: String,
    val productCode: String,
    val profileBooster: ProfileBooster?,
)
