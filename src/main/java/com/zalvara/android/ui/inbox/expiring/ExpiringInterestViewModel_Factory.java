/*
 * Dagger factory for ExpiringInterestViewModel. It holds providers for the expiring-interest use
 * case, the ExpiringInterestCase and the app preference helper. Each get() resolves them and
 * constructs a new view model. Because every call returns a separate object, any sharing of one
 * view model must be arranged by whatever holds it, not by this factory.
 */
package com.zalvara.android.ui.inbox.expiring;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiringInterestViewModel_Factory implements Factory<ExpiringInterestViewModel> {
  private final Provider<ExpiringInterestUseCase> useCaseProvider;

  private final Provider<ExpiringInterestCase> expiringInterestCaseProvider;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public ExpiringInterestViewModel_Factory(Provider<ExpiringInterestUseCase> useCaseProvider,
      Provider<ExpiringInterestCase> expiringInterestCaseProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.expiringInterestCaseProvider = expiringInterestCaseProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  public static ExpiringInterestViewModel_Factory create(
      Provider<ExpiringInterestUseCase> useCaseProvider,
      Provider<ExpiringInterestCase> expiringInterestCaseProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new ExpiringInterestViewModel_Factory(useCaseProvider, expiringInterestCaseProvider, appPreferenceHelperProvider);
  }

  public static ExpiringInterestViewModel newInstance(ExpiringInterestUseCase useCase,
      ExpiringInterestCase expiringInterestCase, AppPreferenceHelper appPreferenceHelper) {
    return new ExpiringInterestViewModel(useCase, expiringInterestCase, appPreferenceHelper);
  }

  @Override
  public ExpiringInterestViewModel get() {
    // Java evaluates arguments left to right, so the use case is resolved before the case and the
    // preferences; a throwing provider stops the later ones from running.
    return newInstance(useCaseProvider.get(), expiringInterestCaseProvider.get(), appPreferenceHelperProvider.get());
  }
}
