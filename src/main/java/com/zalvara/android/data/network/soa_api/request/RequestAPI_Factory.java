/*
 * Builds `RequestAPI` instances for dependency injection. Each `get()` takes a `Retrofit` from its
 * provider right away. It passes the map provider itself, not a map, so the `RequestAPI` decides
 * when to read the map, and how often.
 */
package com.zalvara.android.data.network.soa_api.request;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestAPI_Factory implements Factory<RequestAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaBundleProvider;

  public RequestAPI_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
  }

  @Override
  public RequestAPI get() {
    // Only `retrofitProvider` is resolved here; `soaBundleProvider` is passed as is.
    return newInstance(retrofitProvider.get(), soaBundleProvider);
  }

  public static RequestAPI_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider) {
    return new RequestAPI_Factory(retrofitProvider, soaBundleProvider);
  }

  /**
   * Static so that code holding the dependencies directly can build the instance without a factory
   * object.
   */
  public static RequestAPI newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaBundleProvider) {
    return new RequestAPI(retrofit, soaBundleProvider);
  }
}
