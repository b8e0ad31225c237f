/*
 * Holds one product's name, integer prices, currency and discount type, which are copied into
 * product tracking events.
 */
package com.zalvara.android.ui.payment.pptracking.s

data class ProductTrackingData(val productName: String,
                               val productPrice: Int,
                               val productSalePrice: Int,
                               val currency: String,
                               val discountType: String)
