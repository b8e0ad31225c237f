package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks;

import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationLogic;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes a PaymentVerificationResolver as PaymentVerificationLogic by going
 * through the provideLogicCases method of PaytmVerificationProviders. get() takes a resolver from
 * entityProvider and calls provideVerification, which runs the module method and returns that same
 * resolver after a null check. PresenterFactory builds the resolver and TrackerFactory consumes
 * the logic, so this class links those two steps.
 */
public final class ProvideVerificationFactory implements Factory<PaymentVerificationLogic> {
    private final PaytmVerificationProviders module;
    private final Provider<PaymentVerificationResolver> entityProvider;

    public ProvideVerificationFactory(PaytmVerificationProviders module, Provider<PaymentVerificationResolver> entityProvider) {
        this.module = module;
        this.entityProvider = entityProvider;
    }

    public static ProvideVerificationFactory create(PaytmVerificationProviders module, Provider<PaymentVerificationResolver> entityProvider) {
        return new ProvideVerificationFactory(module, entityProvider);
    }

    /**
     * The module is called with the entity before the null check, and the value handed back is the
     * entity argument cast to PaymentVerificationLogic.
     */
    public static PaymentVerificationLogic provideVerification(PaytmVerificationProviders module, PaymentVerificationResolver entity) {
        module.provideLogicCases(entity);
        // A null entity ends in NullPointerException carrying this message, since the provides
        // binding is not nullable.
        Preconditions.checkNotNull(entity, "Cannot return null from a non-@Nullable @Provides method");
        return (PaymentVerificationLogic) entity;
    }

    @Override // javax.inject.Provider
    public PaymentVerificationLogic get() {
        return provideVerification(this.module, this.entityProvider.get());
    }
}
