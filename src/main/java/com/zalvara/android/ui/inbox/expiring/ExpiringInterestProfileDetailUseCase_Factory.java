/*
 * Dagger factory that builds ExpiringInterestProfileDetailUseCase from one IExpiringInterestRepo
 * provider. get() fetches the repo and constructs a new use case on every call, through the same
 * newInstance that callers holding a repo can use directly.
 */
package com.zalvara.android.ui.inbox.expiring;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiringInterestProfileDetailUseCase_Factory implements Factory<ExpiringInterestProfileDetailUseCase> {
  private final Provider<IExpiringInterestRepo> expiringInterestRepoProvider;

  public ExpiringInterestProfileDetailUseCase_Factory(
      Provider<IExpiringInterestRepo> expiringInterestRepoProvider) {
    this.expiringInterestRepoProvider = expiringInterestRepoProvider;
  }

  public static ExpiringInterestProfileDetailUseCase_Factory create(
      Provider<IExpiringInterestRepo> expiringInterestRepoProvider) {
    return new ExpiringInterestProfileDetailUseCase_Factory(expiringInterestRepoProvider);
  }

  public static ExpiringInterestProfileDetailUseCase newInstance(
      IExpiringInterestRepo expiringInterestRepo) {
    return new ExpiringInterestProfileDetailUseCase(expiringInterestRepo);
  }

  /**
   * The provider is asked at each call, not when the factory is built, so the repo is resolved
   * only on demand.
   */
  @Override
  public ExpiringInterestProfileDetailUseCase get() {
    return newInstance(expiringInterestRepoProvider.get());
  }
}
