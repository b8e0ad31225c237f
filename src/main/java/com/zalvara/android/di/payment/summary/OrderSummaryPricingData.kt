/*
 * Running checkout price: product code to buy, integer total, and display texts.
 */
package com.zalvara.android.di.payment.summary

data class OrderSummaryPricingData(
    val newProductCode: String,
    val totalPrice: Int,
    val totalPriceText: String,
    val payButtonText: String
)
