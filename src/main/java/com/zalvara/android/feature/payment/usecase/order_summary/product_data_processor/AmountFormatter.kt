/*
 * Mixin whose Int extension renders amounts with grouping separators and no decimal places.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

interface AmountFormatter {
    fun Int.formatAmount(): String {
        return try {
            // Uses the default locale, so 12345 gives "12,345" in English.
            String.format("%,.0f", this.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
            this.toString()
        }
    }
}
