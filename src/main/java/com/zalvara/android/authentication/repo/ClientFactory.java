package com.zalvara.android.authentication.repo;

import dagger.internal.Factory;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Retrofit is resolved now, but the headers provider is passed unresolved so the source reads the
 * map when it needs it.
 */
public final class ClientFactory implements Factory<BatchRemoteSource> {
  private final m.a.a<Retrofit> retrofitProvider;

  private final m.a.a<Map<String, String>> headersProvider;

  public ClientFactory(m.a.a<Retrofit> retrofitProvider,
      m.a.a<Map<String, String>> headersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public BatchRemoteSource get() {
    // Passing headersProvider rather than its value lets header changes after construction reach
    // the remote source.
    return new BatchRemoteSource(retrofitProvider.get(), headersProvider);
  }

  public static ClientFactory create(m.a.a<Retrofit> retrofitProvider,
      m.a.a<Map<String, String>> headersProvider) {
    return new ClientFactory(retrofitProvider, headersProvider);
  }
}
