/*
 * Binds PaymentVerificationRepositoryImpl as the PaymentVerificationRepository: get() requests an
 * implementation from its provider, passes it through the module's provideRepository and returns
 * what the module gives back. The module is held for the factory's lifetime, and the
 * implementation is requested on every get(). The static provideRepository lets callers that hold
 * a module and an implementation apply the binding directly.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks;

import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepository;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the payment verification repository under its interface, through PaytmVerificationProviders' binding.
 */
public final class PaytmVerificationProviders_ProvideRepositoryFactory implements Factory<PaymentVerificationRepository> {
  private final PaytmVerificationProviders module;

  private final Provider<PaymentVerificationRepositoryImpl> repoProvider;

  public PaytmVerificationProviders_ProvideRepositoryFactory(PaytmVerificationProviders module, Provider<PaymentVerificationRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentVerificationRepository get() {
    return provideRepository(module, repoProvider.get());
  }

  public static PaytmVerificationProviders_ProvideRepositoryFactory create(PaytmVerificationProviders module, Provider<PaymentVerificationRepositoryImpl> repoProvider) {
    return new PaytmVerificationProviders_ProvideRepositoryFactory(module, repoProvider);
  }

  public static PaymentVerificationRepository provideRepository(PaytmVerificationProviders instance, PaymentVerificationRepositoryImpl repo) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive a null repository.
    return Preconditions.checkNotNull(instance.provideRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
