/*
 * Dagger factory that builds an ExpiringInterestAPI from three providers: Retrofit, a map of
 * string headers, and a preference helper. Each get call creates a new instance. Retrofit and the
 * preference helper are resolved at that moment, while the header-map provider itself is handed to
 * the API.
 */
package com.zalvara.android.data.network.soa_api.inbox;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExpiringInterestAPI_Factory implements Factory<ExpiringInterestAPI> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaHeaderBundleProvider;

  /**
   * Parameters run Retrofit, header map, preference helper, unlike the field order. create and
   * newInstance follow the same order, so callers must match it.
   */
  public ExpiringInterestAPI_Factory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaHeaderBundleProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaHeaderBundleProvider = soaHeaderBundleProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static ExpiringInterestAPI_Factory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaHeaderBundleProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ExpiringInterestAPI_Factory(retrofitProvider, soaHeaderBundleProvider, preferenceHelperProvider);
  }

  public static ExpiringInterestAPI newInstance(Retrofit retrofit, Provider<Map<String, String>> soaHeaderBundleProvider, IPreferenceHelper preferenceHelper) {
    return new ExpiringInterestAPI(retrofit, soaHeaderBundleProvider, preferenceHelper);
  }

  @Override
  public ExpiringInterestAPI get() {
    return newInstance(this.retrofitProvider.get(), this.soaHeaderBundleProvider, this.preferenceHelperProvider.get());
  }
}
