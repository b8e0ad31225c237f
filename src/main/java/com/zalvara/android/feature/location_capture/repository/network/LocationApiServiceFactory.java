/*
 * Dagger factory for LocationCaptureApi that combines a Retrofit instance, an AppPreferenceHelper
 * and a provider of string-to-string maps. Retrofit and the preference helper are resolved on
 * every get call. The map provider is passed through unresolved, so the api decides when, and how
 * often, the map is read.
 */
package com.zalvara.android.feature.location_capture.repository.network;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationApiServiceFactory implements Factory<LocationCaptureApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Typed to the concrete AppPreferenceHelper, not the IPreferenceHelper interface that the
   * repository factory takes.
   */
  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<Map<String, String>> mapProvider;

  public LocationApiServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<Map<String, String>> mapProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.mapProvider = mapProvider;
  }

  /**
   * Builds a new factory on every call; no instance is cached.
   */
  public static LocationApiServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<Map<String, String>> mapProvider) {
    return new LocationApiServiceFactory(retrofitProvider, preferenceHelperProvider, mapProvider);
  }

  @Override
  public LocationCaptureApi get() {
    // The map is handed over as its provider, not as a resolved value
    return new LocationCaptureApi(retrofitProvider.get(), preferenceHelperProvider.get(), mapProvider);
  }
}
