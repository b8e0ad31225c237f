/*
 * Callbacks a net-banking bank screen implements: show the bank list, handle a payment response
 * with bank details, show status or error text, switch to the form, restore saved state from a
 * Bundle and hide progress.
 */
package com.zalvara.android.ui.payment.pp2_modes.netbanking

import android.os.Bundle

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetbankingBank
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

interface NetbankingBanksView {
    fun showBanks(banks: List<NetbankingBank>, isNetBankingResponse: Boolean)
    fun onPaymentResponse(data: PaymentResponse, bankDetails: BankDetailsModel)
    fun showPaymentStatus(status: String)
    fun showErrorMessage(msg: String)
    fun showNetbankingForm()
    fun restoreState(netbankingData: Bundle)
    fun hideProgress()
}
