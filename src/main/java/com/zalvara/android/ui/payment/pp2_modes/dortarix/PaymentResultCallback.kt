/*
 * Receives either a success response string or an error message.
 */
package com.zalvara.android.ui.payment.pp2_modes.dortarix

interface PaymentResultCallback {

    fun onSuccess(response: String)

    fun onError(message: String)
}
