package com.zalvara.android.ui.payment.pp2_modes

/**
 * The card that the member typed in on a payment screen; month and year are the spinner texts.
 */
data class CardDetailsModel(
    val cardNumber: String,
    val cardHolderName: String,
    val cardExpMonth: String,
    val cardExpYear: String,
    val cardSecurityCode: String
)
