/*
 * A Dagger-style factory for the EMI repository: each get() asks both providers for their current
 * values and builds a new EmiPaymentRepository from them. Whether the API and preferences are
 * shared between repositories depends on how those providers are scoped. create wraps the two
 * providers, and newInstance builds a repository from objects that are already made.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi;

import com.zalvara.android.data.preference.IPreferenceHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the EMI payment repository over the EMI details API and the member's preferences.
 */
public final class EmiDataSourceFactory implements Factory<EmiPaymentRepository> {
  private final Provider<EmiDetailsApi> newEmiApiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public EmiDataSourceFactory(Provider<EmiDetailsApi> newEmiApiProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.newEmiApiProvider = newEmiApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public EmiPaymentRepository get() {
    return newInstance(newEmiApiProvider.get(), preferenceHelperProvider.get());
  }

  public static EmiDataSourceFactory create(Provider<EmiDetailsApi> newEmiApiProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new EmiDataSourceFactory(newEmiApiProvider, preferenceHelperProvider);
  }

  public static EmiPaymentRepository newInstance(EmiDetailsApi newEmiApi, IPreferenceHelper preferenceHelper) {
    return new EmiPaymentRepository(newEmiApi, preferenceHelper);
  }
}
