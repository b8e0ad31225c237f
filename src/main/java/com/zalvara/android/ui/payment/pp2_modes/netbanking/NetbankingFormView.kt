/*
 * Callbacks a net-banking form screen implements: show loading or progress, report errors, go
 * ahead with an amount, text, add-on flags and bank details, and submit a payment for a chosen
 * bank.
 */
package com.zalvara.android.ui.payment.pp2_modes.netbanking

interface NetbankingFormView {
    fun showLoading()
    fun proceedWithOption(
        amount: String,
        specialText: String,
        status_boostershow: Boolean,
        status_caresshow: Boolean,
        data: BankDetailsModel
    )
    fun setProgressVisible(isVisible: Boolean)
    fun showError(message: String)
    fun submitPayment(bankCode: String, bankName: String, merchant: String, firstName: String, isBooster: Boolean, isFailure: Boolean)
}
