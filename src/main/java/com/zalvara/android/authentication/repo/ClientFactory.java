/*
 * Builds a BatchRemoteSource from a Retrofit instance resolved when get() runs and from the
 * headers provider itself. The headers provider is passed on without being resolved, so the built
 * source reads header values whenever it asks for them, not at construction.
 */
package com.zalvara.android.authentication.repo;

import javax.inject.Provider;

import dagger.internal.Factory;
import java.util.Map;

import retrofit2.Retrofit;

public final class ClientFactory implements Factory<BatchRemoteSource> {
  /**
   * Queried once per get() call; whether the same Retrofit comes back each time depends on how
   * this provider is bound.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  public ClientFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public BatchRemoteSource get() {
    return new BatchRemoteSource(retrofitProvider.get(), headersProvider);
  }

  public static ClientFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    return new ClientFactory(retrofitProvider, headersProvider);
  }
}
