/*
 * Receives JSON, card info, UPI response and redirect URL strings; onJsonReceived may throw
 * JSONException.
 */
package com.zalvara.android.ui.payment.pp2_modes.dortarix

import org.json.JSONException

interface PaymentJsListener {

    @Throws(JSONException::class)
    fun onJsonReceived(json: String)

    fun onCardInfo(cardInfo: String)

    fun onUpiResponse(response: String)

    fun onRedirect(url: String)
}
