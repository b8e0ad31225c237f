/*
 * Display values for a profile booster add-on, carrying both its current and new product codes.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

data class ProfileBoosterData(
    val headerText: String,
    val amount: Int,
    val amountText: String,
    val productCode: String,
    val newProductCode: String
)
