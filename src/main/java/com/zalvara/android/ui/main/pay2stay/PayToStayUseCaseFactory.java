/*
 * Factory that creates a new PayToStayViewModel on every get(). Each view model receives the
 * PayToStayConfigSource that the provider returns at that time. Nothing is cached here, so two
 * calls give two view models.
 */
package com.zalvara.android.ui.main.pay2stay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayToStayUseCaseFactory implements Factory<PayToStayViewModel> {
    private final Provider<PayToStayConfigSource> provider;

    public PayToStayUseCaseFactory(Provider<PayToStayConfigSource> provider) {
        this.provider = provider;
    }

    public static PayToStayUseCaseFactory create(Provider<PayToStayConfigSource> provider) {
        return new PayToStayUseCaseFactory(provider);
    }

    @Override
    public PayToStayViewModel get() {
        return new PayToStayViewModel(provider.get());
    }
}
