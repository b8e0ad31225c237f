/*
 * Supplies PremiumMessageProvider objects to Dagger: create wraps an IPreferenceHelper provider,
 * and each get call asks it for a helper and hands that to newInstance, which builds a new
 * PremiumMessageProvider with it.
 */
package com.zalvara.android.data.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumMessageProvider_Factory implements Factory<PremiumMessageProvider> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PremiumMessageProvider_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PremiumMessageProvider get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static PremiumMessageProvider_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PremiumMessageProvider_Factory(preferenceHelperProvider);
  }

  public static PremiumMessageProvider newInstance(IPreferenceHelper preferenceHelper) {
    return new PremiumMessageProvider(preferenceHelper);
  }
}
