/*
 * Dagger factory that builds ExpiringTagUseCase from one ExpiringInterestCase provider. create
 * stores the provider, and each get() resolves it and constructs a new use case through
 * newInstance.
 */
package com.zalvara.android.ui.inbox.expiring;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiringTagUseCase_Factory implements Factory<ExpiringTagUseCase> {
  private final Provider<ExpiringInterestCase> expiringInterestCaseProvider;

  public ExpiringTagUseCase_Factory(Provider<ExpiringInterestCase> expiringInterestCaseProvider) {
    this.expiringInterestCaseProvider = expiringInterestCaseProvider;
  }

  public static ExpiringTagUseCase_Factory create(
      Provider<ExpiringInterestCase> expiringInterestCaseProvider) {
    return new ExpiringTagUseCase_Factory(expiringInterestCaseProvider);
  }

  public static ExpiringTagUseCase newInstance(ExpiringInterestCase expiringInterestCase) {
    return new ExpiringTagUseCase(expiringInterestCase);
  }

  /**
   * A fresh use case per call; the factory keeps no instance of its own.
   */
  @Override
  public ExpiringTagUseCase get() {
    return newInstance(expiringInterestCaseProvider.get());
  }
}
