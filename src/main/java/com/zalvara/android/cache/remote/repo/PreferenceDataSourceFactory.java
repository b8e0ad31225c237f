/*
 * Creates an ExpiringConnectProcessor around an IPreferenceHelper, and the static create method is
 * how the graph obtains this factory.
 */
package com.zalvara.android.cache.remote.repo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceDataSourceFactory implements Factory<ExpiringConnectProcessor> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PreferenceDataSourceFactory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ExpiringConnectProcessor get() {
    // Builds a new processor on every call, each wrapping whatever helper the provider returns at
    // that moment.
    return new ExpiringConnectProcessor(preferenceHelperProvider.get());
  }

  public static PreferenceDataSourceFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PreferenceDataSourceFactory(preferenceHelperProvider);
  }
}
