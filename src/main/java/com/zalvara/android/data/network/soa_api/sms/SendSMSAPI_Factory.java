/*
 * Dagger factory that builds a SendSMSAPI from a Retrofit client and a provider of a string header
 * map. Each get() resolves the Retrofit provider, but the map Provider is handed through
 * unresolved, so SendSMSAPI receives the provider itself and not a map taken at build time.
 */
package com.zalvara.android.data.network.soa_api.sms;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendSMSAPI_Factory implements Factory<SendSMSAPI> {
  private final Provider<Map<String, String>> soaBundleProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SendSMSAPI_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
  }

  @Override
  public SendSMSAPI get() {
    return newInstance(retrofitProvider.get(), soaBundleProvider);
  }

  public static SendSMSAPI_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider) {
    return new SendSMSAPI_Factory(retrofitProvider, soaBundleProvider);
  }

  public static SendSMSAPI newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaBundleProvider) {
    return new SendSMSAPI(retrofit, soaBundleProvider);
  }
}
