/*
 * Product section of the order summary, as built by the products data processor: plan and price
 * texts, integer list and sale prices, and discount and duration-offer flags with their texts.
 */
package com.zalvara.android.di.payment.summary

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails

data class ProductDetails(
    val showDiscountSection: Boolean,
    val productCode: String,
    val planDetailedName: String,
    val currency: String,
    val priceText: String,
    val discountText: String,
    val discountAmountText: String,
    val price: Int,
    val salePrice: Int,
    val showDurationOffer: Boolean,
    val durationOfferText: String,
    val offerDetails: HeaderOfferDetails?
)
