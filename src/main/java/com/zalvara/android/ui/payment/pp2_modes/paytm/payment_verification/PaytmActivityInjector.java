package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification;

import androidx.lifecycle.r0;

/**
 * Sets the view model factory on an activity instance; it must run before the activity reads
 * viewModelFactory.
 */
public final class PaytmActivityInjector implements k.a<PaytmPaymentVerificationActivity> {
    public static void injectViewModelFactory(PaytmPaymentVerificationActivity instance, r0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
