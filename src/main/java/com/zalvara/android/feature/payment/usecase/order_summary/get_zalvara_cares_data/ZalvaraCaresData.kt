/*
 * Add-on display values; amountText joins the currency symbol and the unformatted amount.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data

data class ZalvaraCaresData(
    val headerText: String,
    val tooltipText: String,
    val amount: Int,
    val amountText: String
)
