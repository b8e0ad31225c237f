/*
 * Builds NotificationCenterRetrofitApi objects for Dagger from a Retrofit instance and a provider
 * of string header maps. The Retrofit is resolved on each get call, while the header provider is
 * passed through unresolved.
 */
package com.zalvara.android.di.cache.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<NotificationCenterRetrofitApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * This provider is never called here. get forwards the provider object itself to the api.
   */
  private final Provider<Map<String, String>> headersProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    return new ApiServiceFactory(retrofitProvider, headersProvider);
  }

  @Override
  public NotificationCenterRetrofitApi get() {
    // the headers provider itself is handed over, not its current value
    return new NotificationCenterRetrofitApi(retrofitProvider.get(), headersProvider);
  }
}
