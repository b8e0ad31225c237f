/*
 * Supplies PremiumMessagePreferenceWriter objects to Dagger from an IPreferenceHelper provider.
 * create only wraps the provider without reading it; each get call asks the provider for a helper
 * and passes it to newInstance, which calls the constructor, so every get builds a new writer.
 */
package com.zalvara.android.data.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumMessagePreferenceWriter_Factory implements Factory<PremiumMessagePreferenceWriter> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PremiumMessagePreferenceWriter_Factory(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PremiumMessagePreferenceWriter get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static PremiumMessagePreferenceWriter_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PremiumMessagePreferenceWriter_Factory(preferenceHelperProvider);
  }

  public static PremiumMessagePreferenceWriter newInstance(
      IPreferenceHelper preferenceHelper) {
    return new PremiumMessagePreferenceWriter(preferenceHelper);
  }
}
