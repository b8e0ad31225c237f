/*
 * Builds a ProfileApi from a Retrofit instance and a provider of header maps, and each get() call
 * creates a new ProfileApi.
 */
package com.zalvara.android.network.service;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RetrofitHeadersFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  public RetrofitHeadersFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
  }

  public static RetrofitHeadersFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    return new RetrofitHeadersFactory(retrofitProvider, headersProvider);
  }

  @Override
  public ProfileApi get() {
    // Retrofit is resolved now, but the headers Provider is handed over unresolved, so the map is
    // obtained only when ProfileApi asks for it.
    return new ProfileApi(retrofitProvider.get(), headersProvider);
  }
}
