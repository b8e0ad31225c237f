/*
 * Dagger factory that builds a LocationCaptureRepositoryImpl from a LocationCaptureApi and an
 * IPreferenceHelper. It holds both as providers, which are stored at construction and resolved
 * only inside get. Each get call queries them again and constructs a new repository.
 */
package com.zalvara.android.feature.location_capture.repository;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationCaptureRepositoryImpl> {
  private final Provider<LocationCaptureApi> locationApiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public LocationRepositoryFactory(Provider<LocationCaptureApi> locationApiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.locationApiProvider = locationApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same two providers.
   */
  public static LocationRepositoryFactory create(Provider<LocationCaptureApi> locationApiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new LocationRepositoryFactory(locationApiProvider, preferenceHelperProvider);
  }

  @Override
  public LocationCaptureRepositoryImpl get() {
    // The api provider is read before the preference helper provider, so any work done while
    // resolving them happens in that order.
    return new LocationCaptureRepositoryImpl(locationApiProvider.get(), preferenceHelperProvider.get());
  }
}
