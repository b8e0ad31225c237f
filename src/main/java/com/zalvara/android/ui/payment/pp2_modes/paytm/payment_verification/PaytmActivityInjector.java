/*
 * Stores a given ViewModelProvider.Factory in a PaytmPaymentVerificationActivity's
 * viewModelFactory field, so the activity can build its view models with it.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification;

import androidx.lifecycle.ViewModelProvider;

public final class PaytmActivityInjector {
    public static void injectViewModelFactory(PaytmPaymentVerificationActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
