/*
 * Dagger factory that builds a new ChatMessageApi on each get() from the current Retrofit and
 * PreferenceUtil. The header map is not resolved here: the Provider itself is handed to the API,
 * so the API can obtain the map whenever it asks for it rather than receiving one fixed when it is
 * built.
 */
package com.zalvara.android.chat.message.api;

import com.zalvara.android.data.preference.PreferenceUtil;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceFactory implements Factory<ChatMessageApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public NetworkServiceFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public ChatMessageApi get() {
    // headersProvider is passed unresolved, unlike the other two, so whatever the header binding
    // yields at call time is what the API sees.
    return new ChatMessageApi(retrofitProvider.get(), headersProvider, preferenceUtilProvider.get());
  }

  public static NetworkServiceFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new NetworkServiceFactory(retrofitProvider, headersProvider, preferenceUtilProvider);
  }
}
