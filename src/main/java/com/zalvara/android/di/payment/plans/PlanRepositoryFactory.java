/*
 * Supplies PtpRepositoryImpl instances for Dagger from an AppPreferenceHelper and a PtpApi. Both
 * are resolved from their providers each time get is called.
 */
package com.zalvara.android.di.payment.plans;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.payment.pp1_plans.api.PtpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanRepositoryFactory implements Factory<PtpRepositoryImpl> {
  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  /**
   * Yields the PtpApi that is passed to the repository as its second argument.
   */
  private final Provider<PtpApi> plansProvider;

  public PlanRepositoryFactory(Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<PtpApi> plansProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.plansProvider = plansProvider;
  }

  public static PlanRepositoryFactory create(Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<PtpApi> plansProvider) {
    return new PlanRepositoryFactory(preferenceHelperProvider, plansProvider);
  }

  @Override
  public PtpRepositoryImpl get() {
    // No instance is cached, so two get calls return two separate repositories.
    return new PtpRepositoryImpl(preferenceHelperProvider.get(), plansProvider.get());
  }
}
