/*
 * Callbacks through which order-status checks report a UPI payment's verified or failed outcome.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi

interface UpiOrderStatusView {
    fun isActive(): Boolean

    fun hideProgress()

    fun onPaymentVerified(orderId: String)

    fun showPaymentFailure()

    fun trackUpiEvent(upiVpaFailure: String)

}
