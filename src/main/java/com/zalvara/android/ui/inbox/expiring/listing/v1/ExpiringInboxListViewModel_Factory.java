/*
 * Resolves the four dependencies of the view model on demand and passes them to its constructor.
 * get() asks every provider once per call, so whether two view models share a dependency depends
 * on how each provider is scoped. create wraps providers in a new factory, and newInstance builds
 * straight from values already in hand.
 */
package com.zalvara.android.ui.inbox.expiring.listing.v1;

import com.zalvara.android.data.preference.PremiumMessageProvider;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestUseCase;
import com.zalvara.android.ui.inbox.expiring.IExpiringInterestRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new ExpiringInboxListViewModel from what its providers hand
 * out at that moment.
 */
public final class ExpiringInboxListViewModel_Factory implements Factory<ExpiringInboxListViewModel> {
  private final Provider<ExpiringInterestUseCase> useCaseProvider;

  private final Provider<ExpiringInterestCase> expiringInterestCaseProvider;

  private final Provider<PremiumMessageProvider> premiumMessageProviderProvider;

  private final Provider<IExpiringInterestRepo> expiringInterestRepoProvider;

  public ExpiringInboxListViewModel_Factory(Provider<ExpiringInterestUseCase> useCaseProvider, Provider<ExpiringInterestCase> expiringInterestCaseProvider, Provider<PremiumMessageProvider> premiumMessageProviderProvider, Provider<IExpiringInterestRepo> expiringInterestRepoProvider) {
    this.useCaseProvider = useCaseProvider;
    this.expiringInterestCaseProvider = expiringInterestCaseProvider;
    this.premiumMessageProviderProvider = premiumMessageProviderProvider;
    this.expiringInterestRepoProvider = expiringInterestRepoProvider;
  }

  @Override
  public ExpiringInboxListViewModel get() {
    // Each provider is read at call time, in the constructor's parameter order, so an exception
    // from a provider surfaces here rather than when the factory is built.
    return newInstance(useCaseProvider.get(), expiringInterestCaseProvider.get(), premiumMessageProviderProvider.get(), expiringInterestRepoProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is read yet.
   */
  public static ExpiringInboxListViewModel_Factory create(Provider<ExpiringInterestUseCase> useCaseProvider, Provider<ExpiringInterestCase> expiringInterestCaseProvider, Provider<PremiumMessageProvider> premiumMessageProviderProvider, Provider<IExpiringInterestRepo> expiringInterestRepoProvider) {
    return new ExpiringInboxListViewModel_Factory(useCaseProvider, expiringInterestCaseProvider, premiumMessageProviderProvider, expiringInterestRepoProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four values.
   */
  public static ExpiringInboxListViewModel newInstance(ExpiringInterestUseCase useCase, ExpiringInterestCase expiringInterestCase, PremiumMessageProvider premiumMessageProvider, IExpiringInterestRepo expiringInterestRepo) {
    return new ExpiringInboxListViewModel(useCase, expiringInterestCase, premiumMessageProvider, expiringInterestRepo);
  }
}
