/*
 * Dagger factory for EmiPaymentSourceImpl. get() takes an EmiPaymentRepository from its provider
 * and passes it to newInstance, which calls the constructor, so every get() builds a new source.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the EMI payment source over the EMI payment repository.
 */
public final class EmiRepositoryImplFactory implements Factory<EmiPaymentSourceImpl> {
  private final Provider<EmiPaymentRepository> repoProvider;

  public EmiRepositoryImplFactory(Provider<EmiPaymentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EmiPaymentSourceImpl get() {
    // The provider is asked again on each call, so whether the repository is shared depends on how
    // it is bound.
    return newInstance(repoProvider.get());
  }

  public static EmiRepositoryImplFactory create(Provider<EmiPaymentRepository> repoProvider) {
    return new EmiRepositoryImplFactory(repoProvider);
  }

  public static EmiPaymentSourceImpl newInstance(EmiPaymentRepository repo) {
    return new EmiPaymentSourceImpl(repo);
  }
}
