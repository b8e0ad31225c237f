package com.zalvara.android.authentication.repo.config;

import dagger.internal.Factory;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Retrofit is resolved at get(), while the header map stays behind its provider and is read later
 * by the remote source.
 */
public final class RetrofitClientFactory implements Factory<ExperimentsRemoteSource> {
  private final m.a.a<Retrofit> retrofitProvider;

  private final m.a.a<Map<String, String>> headers;

  public RetrofitClientFactory(m.a.a<Retrofit> retrofitProvider,
      m.a.a<Map<String, String>> headers) {
    this.retrofitProvider = retrofitProvider;
    this.headers = headers;
  }

  @Override
  public ExperimentsRemoteSource get() {
    // Headers are deferred, so values set after this call are still seen by
    // ExperimentsRemoteSource.
    return new ExperimentsRemoteSource(retrofitProvider.get(), headers);
  }

  public static RetrofitClientFactory create(m.a.a<Retrofit> retrofitProvider,
      m.a.a<Map<String, String>> headers) {
    return new RetrofitClientFactory(retrofitProvider, headers);
  }
}
