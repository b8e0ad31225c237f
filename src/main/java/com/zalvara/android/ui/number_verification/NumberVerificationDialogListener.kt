package com.zalvara.android.ui.number_verification

/**
 * Answers of the edit number dialog: the new number with its country code, or cancel.
 */
interface NumberVerificationDialogListener {
    fun onNumberUpdated(phone: String?, countryCode: String?)

    fun cancel()
}
