/*
 * Dagger factory that builds a fresh PaymentVerificationResolver on every get() call, passing it
 * the PaymentVerificationRepository taken from the injected provider at that moment, not one
 * captured in advance.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PaymentVerificationResolver> {
    private final Provider<PaymentVerificationRepository> repoProvider;

    public PresenterFactory(Provider<PaymentVerificationRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static PresenterFactory create(Provider<PaymentVerificationRepository> repoProvider) {
        return new PresenterFactory(repoProvider);
    }

    @Override // javax.inject.Provider
    public PaymentVerificationResolver get() {
        return new PaymentVerificationResolver(this.repoProvider.get());
    }
}
