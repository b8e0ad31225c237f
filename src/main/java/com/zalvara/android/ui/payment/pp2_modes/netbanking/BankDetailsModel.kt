package com.zalvara.android.ui.payment.pp2_modes.netbanking

/**
 * The bank that the member chose for a netbanking payment; paymentMethod is the gateway's code
 * for it.
 */
data class BankDetailsModel(
    val paymentMethod: String
)
