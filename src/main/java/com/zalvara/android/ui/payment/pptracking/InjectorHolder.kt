/*
 * Holds the tracking component; init must run before injector is read.
 */
package com.zalvara.android.ui.payment.pptracking

object InjectorHolder {

    @JvmStatic
    lateinit var injector: PPTrackingComponent

    fun init() {
        injector = PPTrackingComponentImpl.factory().create(PaymentEventTracker())
    }
}
