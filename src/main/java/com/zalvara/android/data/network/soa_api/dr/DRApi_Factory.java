/*
 * Dagger factory that builds a DRApi from an injected Retrofit instance and a provider of string
 * maps. create wires both providers into a factory, and each get call makes a new DRApi.
 */
package com.zalvara.android.data.network.soa_api.dr;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DRApi_Factory implements Factory<DRApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaBundleProvider;

  public DRApi_Factory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
  }

  public static DRApi_Factory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
    return new DRApi_Factory(retrofitProvider, soaBundleProvider);
  }

  public static DRApi newInstance(Retrofit retrofit, Provider<Map<String, String>> soaBundleProvider) {
    return new DRApi(retrofit, soaBundleProvider);
  }

  @Override
  public DRApi get() {
    // Retrofit is resolved here, but the map provider is passed on unresolved, so building the
    // DRApi does not build a map.
    return newInstance(this.retrofitProvider.get(), this.soaBundleProvider);
  }
}
