package com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data

/**
 * When showZalvaraCaresSection is false, zalvaraCares is null.
 */
data class ZalvaraCareUIData(
    val zalvaraCares: ZalvaraCaresData?,
    val isZalvaraCaresSelected: Boolean,
    val showZalvaraCaresSection: Boolean
)
