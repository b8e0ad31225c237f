/*
 * Binds PaymentVerificationResolver as the PaymentVerificationLogic: get() takes a resolver from
 * its provider, passes it to the module's provideLogicCases and returns the result. The module
 * instance is held for the factory's lifetime, while the resolver is requested from its provider
 * on every get(). create() wires a module and a provider, and the static provideLogicCases applies
 * the same binding when both are already in hand.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks;

import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationLogic;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the payment verification logic under its interface, through PaytmVerificationProviders' binding.
 */
public final class PaytmVerificationProviders_ProvideLogicCasesFactory implements Factory<PaymentVerificationLogic> {
  private final PaytmVerificationProviders module;

  private final Provider<PaymentVerificationResolver> logicCasesProvider;

  public PaytmVerificationProviders_ProvideLogicCasesFactory(PaytmVerificationProviders module, Provider<PaymentVerificationResolver> logicCasesProvider) {
    this.module = module;
    this.logicCasesProvider = logicCasesProvider;
  }

  @Override
  public PaymentVerificationLogic get() {
    return provideLogicCases(module, logicCasesProvider.get());
  }

  public static PaytmVerificationProviders_ProvideLogicCasesFactory create(PaytmVerificationProviders module, Provider<PaymentVerificationResolver> logicCasesProvider) {
    return new PaytmVerificationProviders_ProvideLogicCasesFactory(module, logicCasesProvider);
  }

  public static PaymentVerificationLogic provideLogicCases(PaytmVerificationProviders instance, PaymentVerificationResolver logicCases) {
    // A null result from the module throws NullPointerException with this message instead of being
    // handed on to the logic's users.
    return Preconditions.checkNotNull(instance.provideLogicCases(logicCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
