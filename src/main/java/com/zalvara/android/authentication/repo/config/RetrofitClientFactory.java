/*
 * Builds an ExperimentsRemoteSource from a Retrofit instance resolved when get() runs and from the
 * headers provider passed through as is. Each call yields a new source.
 */
package com.zalvara.android.authentication.repo.config;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.Map;

import retrofit2.Retrofit;

public final class RetrofitClientFactory implements Factory<ExperimentsRemoteSource> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Kept as a Provider and never resolved here, so the built source decides when to read the
   * header map.
   */
  private final Provider<Map<String, String>> headers;

  public RetrofitClientFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headers) {
    this.retrofitProvider = retrofitProvider;
    this.headers = headers;
  }

  @Override
  public ExperimentsRemoteSource get() {
    return new ExperimentsRemoteSource(retrofitProvider.get(), headers);
  }

  public static RetrofitClientFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headers) {
    return new RetrofitClientFactory(retrofitProvider, headers);
  }
}
