/*
 * Identifies the payment pages being timed. typeId is the key that trackers use to pair start and
 * end events. pageName is the label sent in payloads.
 */
package com.zalvara.android.ui.payment.pptracking

sealed class PaymentPageType {
    object GenericPP1Page : PaymentPageType()
    object PP1PageSoa : PaymentPageType()
    object PTPPageSoa : PaymentPageType()
    object OrderSummary : PaymentPageType()
    object PP2Page : PaymentPageType()
    /**
     * The default arguments let Java callers pass only paymentMode. The trackers omit empty
     * fields.
     */
    data class PaymentGateway @JvmOverloads constructor(val paymentMode: String, val bankName: String = "", val gateway: String = "") : PaymentPageType()
    object ThankYouPage : PaymentPageType()

    /**
     * The PP1 variants all share 0, so an end for one closes a start for another. Every gateway
     * instance shares 3 whatever its mode, bank or gateway.
     */
    val typeId get() = when(this) {
        is PaymentGateway -> 3
        is ThankYouPage -> 4
        is PP2Page -> 2
        is OrderSummary -> 1
        is PP1PageSoa, is PTPPageSoa, GenericPP1Page -> 0
    }

    val pageName get() = when(this) {
        is PaymentGateway -> "PaymentGateway"
        is ThankYouPage -> "ThankYouPage"
        is PP1PageSoa -> "PP1PageSoa"
        is PTPPageSoa -> "PTPPageSoa"
        is GenericPP1Page -> "GenericPP1Page"
        is OrderSummary -> "OrderSummary"
        is PP2Page -> "PP2Page"
        else -> "GenericPPPage" // This type shouldn't come when tracking event
    }
}
