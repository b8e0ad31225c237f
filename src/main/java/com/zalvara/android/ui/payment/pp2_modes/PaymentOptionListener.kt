/*
 * Callbacks from payment option views to their host: starting a subscription with product and
 * amount details, opening a payment sheet for a card, and reporting errors or retries.
 */
package com.zalvara.android.ui.payment.pp2_modes

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionType

interface PaymentOptionListener{
    fun startSubscription(
        productId: String,
        scheduledAmount: String,
        discountedAmount: String,
        paymentBundleType: String,
        paymentType: String,
        isFree: Boolean,
        isAutoRenew: Boolean,
        from: String,
        oto_otm: Boolean,
        autoSubscriptionType: AutoSubscriptionType
    )

    fun openPaymentSheet(
        transaction_id: String,
        display_name: String,
        cardDetailsModel: CardDetailsModel,
        isSavedCard: Boolean, isAutoRenew: Boolean,isUpiDisable: Boolean,
        productData: String
    )

    /**
     * Errors arrive only as a message string.
     */
    fun onError(error: String)

    fun onRetry()

}
