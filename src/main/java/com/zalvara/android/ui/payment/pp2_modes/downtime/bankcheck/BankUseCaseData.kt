/*
 * Bank check result; warningText stays null when no warning shows.
 */
package com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck

data class BankUseCaseData(
    val shouldShowWarning: Boolean,
    val warningText: String? = null
)
