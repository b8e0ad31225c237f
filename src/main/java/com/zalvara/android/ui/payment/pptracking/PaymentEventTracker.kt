/*
 * Routes payment events to a load-time or screen-time listener by event subclass. Both listeners
 * receive the payment source held in the companion.
 */
package com.zalvara.android.ui.payment.pptracking

import com.zalvara.android.di.InjectorHolder
import javax.inject.Inject

class PaymentEventTracker {

    @Inject
    lateinit var loadTimeProcessorDelegate: PPTrackingListener

    @Inject
    lateinit var screenTimeProcessorDelegate: PPTrackingListener

    init {
        // This fills both lateinit delegates. Calling trackEvent without it would throw.
        InjectorHolder.injector.inject(this)
    }

    companion object {
        /**
         * One value is shared by all instances. It stays empty until setPaymentSource is called
         * and is read on every trackEvent.
         */
        private var paymentSource = ""

        @JvmStatic
        fun setPaymentSource(source: String) {
            paymentSource = source
        }

        @JvmStatic
        fun getPaymentSource(): String = paymentSource
    }

    fun trackEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.LoadTimeTrackingEvents -> loadTimeProcessorDelegate.handleEvent(event, paymentSource)
            is PaymentEvent.ScreenTimeTrackingEvents -> screenTimeProcessorDelegate.handleEvent(event, paymentSource)
        }
    }
}
