/*
 * Dagger factory that exposes a PaymentVerificationRepositoryImpl under its
 * PaymentVerificationRepository interface, following the provideRepository method of
 * PaytmVerificationProviders. get() takes a concrete instance from dataProvider and sends it
 * through provideDataSource. That method calls the module and then returns the same instance,
 * checked for null and cast to the interface.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks;

import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepository;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<PaymentVerificationRepository> {
    private final PaytmVerificationProviders module;
    private final Provider<PaymentVerificationRepositoryImpl> dataProvider;

    public ProvidePresenterFactory(PaytmVerificationProviders module, Provider<PaymentVerificationRepositoryImpl> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static ProvidePresenterFactory create(PaytmVerificationProviders module, Provider<PaymentVerificationRepositoryImpl> dataProvider) {
        return new ProvidePresenterFactory(module, dataProvider);
    }

    /**
     * Static so generated components can call it directly with an instance they already hold. The
     * module call runs first, and only then is data checked, so the module sees the argument
     * before the null check fails.
     */
    public static PaymentVerificationRepository provideDataSource(PaytmVerificationProviders module, PaymentVerificationRepositoryImpl data) {
        module.provideRepository(data);
        // Throws NullPointerException with this message if data is null, because the binding is
        // not marked nullable.
        Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
        return (PaymentVerificationRepository) data;
    }

    @Override // javax.inject.Provider
    public PaymentVerificationRepository get() {
        return provideDataSource(this.module, this.dataProvider.get());
    }
}
