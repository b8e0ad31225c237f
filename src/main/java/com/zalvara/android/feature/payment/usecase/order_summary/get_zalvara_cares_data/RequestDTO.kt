package com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCares

/**
 * Input for the add-on section; zalvaraCareData may be null.
 */
data class RequestDTO(
    val currencySymbol: String,
    val ishZalvaraCaresDefault: Boolean,
    val zalvaraCareData: ZalvaraCares?
)
