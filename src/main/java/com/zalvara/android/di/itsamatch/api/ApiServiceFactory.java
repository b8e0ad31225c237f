/*
 * Builds ZalvaraLiveEventStatusApi objects from three injected providers, which are kept
 * unresolved from construction until get() is called. Each get() resolves the Retrofit and
 * preference helper providers. The map provider is handed over unresolved, so the API object
 * decides when, and how often, the map is read.
 */
package com.zalvara.android.di.itsamatch.api;

import javax.inject.Provider;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ZalvaraLiveEventStatusApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> mapProvider;

  private final Provider<AppPreferenceHelper> helperProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> mapProvider, Provider<AppPreferenceHelper> helperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.mapProvider = mapProvider;
    this.helperProvider = helperProvider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> mapProvider, Provider<AppPreferenceHelper> helperProvider) {
    return new ApiServiceFactory(retrofitProvider, mapProvider, helperProvider);
  }

  @Override
  public ZalvaraLiveEventStatusApi get() {
    // Returns a new API object per call, because this factory caches nothing.
    return new ZalvaraLiveEventStatusApi(retrofitProvider.get(), mapProvider, helperProvider.get());
  }
}
