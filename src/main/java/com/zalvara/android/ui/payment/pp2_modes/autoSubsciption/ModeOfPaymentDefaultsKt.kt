/*
 * Gives each mode of payment whose details or type is null the NONE type, changing the cart in
 * place and returning it for chaining.
 */
@file:JvmName("ModeOfPaymentDefaultsKt")

package com.zalvara.android.ui.payment.pp2_modes.autoSubsciption

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails

fun PaymentCartDetails.withDefaultAutoSubscription(): PaymentCartDetails = apply {
    data.mode_of_payment = data.mode_of_payment.map {
        if (it.autoSubscriptionDetails?.autoSubscriptionType == null) {
            // This replaces the whole details object, so other fields on details with a null type
            // are lost.
            it.autoSubscriptionDetails = AutoSubscriptionDetails(autoSubscriptionType = AutoSubscriptionType.NONE)
        }
        it
    }.toTypedArray()
}
