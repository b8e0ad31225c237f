package com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model

/**
 * A net-banking bank that is down, by its bank code, with the warning text for it.
 */
data class Bank(
    val bankCode: String?,
    val text: String?
)
