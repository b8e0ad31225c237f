/*
 * Dagger factory that builds a new PaymentVerificationRepositoryImpl each time get() is called. It
 * pulls a PaymentApi and an IPreferenceHelper from the two providers it was given. The instance is
 * not cached here, so any sharing of one repository between callers must come from the scoping of
 * the provider that wraps this factory.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaytmPrefsFactory implements Factory<PaymentVerificationRepositoryImpl> {
    private final Provider<PaymentApi> apiProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public PaytmPrefsFactory(Provider<PaymentApi> apiProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.apiProvider = apiProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static PaytmPrefsFactory create(Provider<PaymentApi> apiProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new PaytmPrefsFactory(apiProvider, preferenceHelperProvider);
    }

    @Override // javax.inject.Provider
    public PaymentVerificationRepositoryImpl get() {
        // The API provider is called before the preference provider, so if both have side effects
        // on first creation, they run in that order.
        return new PaymentVerificationRepositoryImpl(this.apiProvider.get(), this.preferenceHelperProvider.get());
    }
}
