/*
 * Contract for a payment backend: callers set a listener, then submit card, bank, UPI, app or
 * generic payments, and results arrive through the listener rather than as return values.
 * handleBackPressed reports whether back was consumed, and clear ends the session.
 */
package com.zalvara.android.ui.payment.pp2_modes.dortarix

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.ui.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.ui.payment.pp2_modes.netbanking.BankDetailsModel

interface PaymentSubmitter {
  fun setCallback(callback: PaymentJsListener?)
  fun submitCardAmount(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, totalPayableAmount: String)
  fun submitBankDetails(paymentResponse: PaymentResponse, bankDetailsModel: BankDetailsModel)
  fun submitVpa(paymentResponse: PaymentResponse, vpa: String)
  fun submitCardForBank(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, selectedBankIndex: Int, bankCode: String)
  fun submitGenericPayment(url: String, postData: String, amount: String)
  fun submitAppPackage(paymentResponse: PaymentResponse, packageName: String)
  fun handleBackPressed(): Boolean
  fun clear()
}
