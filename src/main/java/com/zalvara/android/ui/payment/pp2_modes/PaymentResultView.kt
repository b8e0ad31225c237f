/*
 * Callbacks that deliver a payment response together with the card used, control progress and
 * messages, and restore state from a Bundle.
 */
package com.zalvara.android.ui.payment.pp2_modes

import android.os.Bundle
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

interface PaymentResultView {
    fun onPaymentResponse(
        paymentResponse: PaymentResponse, cardModel: CardDetailsModel, isSavedCard: Boolean
    )

    fun hideProgress()

    fun showError(message: String?)

    fun showMessage(message: String?)

    fun onBackPressed()

    fun restoreState(bundle: Bundle)
}
