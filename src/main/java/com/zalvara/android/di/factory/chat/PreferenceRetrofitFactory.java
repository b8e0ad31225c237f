/*
 * Builds a ProfileIntentRepoImpl from a Retrofit instance, a header map and the preference helper.
 * A new one is created on every get() call.
 */
package com.zalvara.android.di.factory.chat;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PreferenceRetrofitFactory implements Factory<ProfileIntentRepoImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PreferenceRetrofitFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static PreferenceRetrofitFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PreferenceRetrofitFactory(retrofitProvider, headersProvider, preferenceHelperProvider);
  }

  @Override
  public ProfileIntentRepoImpl get() {
    // Unlike the other two arguments, headersProvider is passed as the Provider itself, not its
    // value. The map is therefore read only when the repository calls get() on it. A null
    // headersProvider would pass through here unnoticed.
    return new ProfileIntentRepoImpl(retrofitProvider.get(), headersProvider, preferenceHelperProvider.get());
  }
}
