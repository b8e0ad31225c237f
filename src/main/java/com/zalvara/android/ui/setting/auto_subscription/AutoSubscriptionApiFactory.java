/*
 * Supplies AutoSubscriptionApi objects. Each get() resolves the Retrofit and preference helper
 * providers, but passes the header-map provider on unresolved, so AutoSubscriptionApi receives the
 * Provider object itself rather than a map. create() keeps the three providers. newInstance() is
 * the single place that calls the constructor, so get() and any direct caller build the API the
 * same way.
 */
package com.zalvara.android.ui.setting.auto_subscription;

import com.zalvara.android.data.preference.IPreferenceHelper;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the auto subscription API; the header bundle is handed on as its provider, so each call reads the headers of that moment.
 */
public final class AutoSubscriptionApiFactory implements Factory<AutoSubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaBundleProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public AutoSubscriptionApiFactory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AutoSubscriptionApi get() {
    // The order matches AutoSubscriptionApi's constructor: Retrofit, then the header-map provider,
    // then the preference helper. Only the first and third providers are called here.
    return newInstance(retrofitProvider.get(), soaBundleProvider, preferenceHelperProvider.get());
  }

  public static AutoSubscriptionApiFactory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new AutoSubscriptionApiFactory(retrofitProvider, soaBundleProvider, preferenceHelperProvider);
  }

  /**
   * Static, so code that already holds a Retrofit, the provider and a helper can build an API
   * without a factory instance.
   */
  public static AutoSubscriptionApi newInstance(Retrofit retrofit, Provider<Map<String, String>> soaBundle, IPreferenceHelper preferenceHelper) {
    return new AutoSubscriptionApi(retrofit, soaBundle, preferenceHelper);
  }
}
