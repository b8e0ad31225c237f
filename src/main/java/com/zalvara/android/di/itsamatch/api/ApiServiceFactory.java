package com.zalvara.android.di.itsamatch.api;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.d;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Builds the event status API implementation; each get() returns a new instance.
 */
public final class ApiServiceFactory implements d<EventStatusApiImpl> {
  private final m.a.a<Retrofit> retrofitProvider;

  private final m.a.a<Map<String, String>> mapProvider;

  private final m.a.a<AppPreferenceHelper> helperProvider;

  public ApiServiceFactory(m.a.a<Retrofit> retrofitProvider, m.a.a<Map<String, String>> mapProvider, m.a.a<AppPreferenceHelper> helperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.mapProvider = mapProvider;
    this.helperProvider = helperProvider;
  }

  public static ApiServiceFactory create(m.a.a<Retrofit> retrofitProvider,
      m.a.a<Map<String, String>> mapProvider, m.a.a<AppPreferenceHelper> helperProvider) {
    return new ApiServiceFactory(retrofitProvider, mapProvider, helperProvider);
  }

  @Override
  public EventStatusApiImpl get() {
    // The map provider is passed as a provider, not a value, so the map is read when the
    // implementation needs it.
    return new EventStatusApiImpl(retrofitProvider.get(), mapProvider, helperProvider.get());
  }
}
