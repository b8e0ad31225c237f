/*
 * Creates a ViewConfigRepositoryImpl backed by an IPreferenceHelper taken from the provider.
 */
package com.zalvara.android.feature.view_config.data;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewConfigFactory implements Factory<ViewConfigRepositoryImpl> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ViewConfigFactory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ViewConfigRepositoryImpl get() {
    // Nothing is cached here: each call constructs a new repository around the helper the provider
    // returns.
    return new ViewConfigRepositoryImpl(preferenceHelperProvider.get());
  }

  /**
   * Forwards to the constructor; the graph uses it to obtain the factory.
   */
  public static ViewConfigFactory create(Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ViewConfigFactory(preferenceHelperProvider);
  }
}
