/*
 * Builds a RetrofitStopPageRepository from a Retrofit instance and a provider of header maps,
 * creating a new repository on each get() call. Its simple name is the same as a factory in the
 * network service package, so references must use the full package.
 */
package com.zalvara.android.repository.banner;

import com.zalvara.android.banner.repo.RetrofitStopPageRepository;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RetrofitHeadersFactory implements Factory<RetrofitStopPageRepository> {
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
  public RetrofitStopPageRepository get() {
    // Retrofit is fetched here, but the headers Provider itself is handed over, so the repository
    // decides when to read the map.
    return new RetrofitStopPageRepository(retrofitProvider.get(), headersProvider);
  }
}
