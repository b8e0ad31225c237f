/*
 * Builds PreferredBannerMetaData objects that each wrap an IPreferenceHelper; the helper is drawn
 * from the stored provider at build time, not when the factory is created.
 */
package com.zalvara.android.tracking.metadata;

import javax.inject.Provider;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

public final class PreferenceMetadataFactory implements Factory<PreferredBannerMetaData> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PreferenceMetadataFactory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static PreferenceMetadataFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PreferenceMetadataFactory(preferenceHelperProvider);
  }

  /**
   * The provider is queried on every call, so each new PreferredBannerMetaData receives whatever
   * helper the provider returns at that moment.
   */
  @Override
  public PreferredBannerMetaData get() {
    return new PreferredBannerMetaData(preferenceHelperProvider.get());
  }
}
