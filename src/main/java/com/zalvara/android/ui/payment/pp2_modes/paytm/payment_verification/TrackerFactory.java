/*
 * Dagger factory that builds a new PaymentVerificationViewModelImpl on each get() call. It passes
 * in the PaymentVerificationLogic and AppExecutors taken from its two providers. The view model
 * factory reaches the activity through PaytmActivityInjector.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerFactory implements Factory<PaymentVerificationViewModelImpl> {
    private final Provider<PaymentVerificationLogic> trackerProvider;
    private final Provider<com.melvozo.helpers.executors.AppExecutors> utilProvider;

    public TrackerFactory(Provider<PaymentVerificationLogic> trackerProvider, Provider<com.melvozo.helpers.executors.AppExecutors> utilProvider) {
        this.trackerProvider = trackerProvider;
        this.utilProvider = utilProvider;
    }

    public static TrackerFactory create(Provider<PaymentVerificationLogic> trackerProvider, Provider<com.melvozo.helpers.executors.AppExecutors> utilProvider) {
        return new TrackerFactory(trackerProvider, utilProvider);
    }

    @Override // javax.inject.Provider
    public PaymentVerificationViewModelImpl get() {
        // The logic provider is called before the executors provider, which fixes the order in
        // which their dependencies get created.
        return new PaymentVerificationViewModelImpl(this.trackerProvider.get(), this.utilProvider.get());
    }
}
