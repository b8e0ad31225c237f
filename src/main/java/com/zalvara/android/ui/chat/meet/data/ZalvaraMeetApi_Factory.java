package com.zalvara.android.ui.chat.meet.data;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ZalvaraMeetApi; unlike the other dependencies, the header map is handed over
 * as a provider.
 */
public final class ZalvaraMeetApi_Factory implements Factory<ZalvaraMeetApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaBundleProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public ZalvaraMeetApi_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public ZalvaraMeetApi get() {
    // soaBundleProvider is passed unresolved, so ZalvaraMeetApi can read the map whenever it needs
    // it instead of receiving one fixed copy at construction.
    return newInstance(retrofitProvider.get(), soaBundleProvider, appCoroutineDispatchersProvider.get());
  }

  public static ZalvaraMeetApi_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new ZalvaraMeetApi_Factory(retrofitProvider, soaBundleProvider, appCoroutineDispatchersProvider);
  }

  /**
   * Callers must pass a Provider for the map, not a Map; the retrofit and dispatchers arguments
   * are plain resolved instances.
   */
  public static ZalvaraMeetApi newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaBundleProvider,
      AppCoroutineDispatchers appCoroutineDispatchers) {
    return new ZalvaraMeetApi(retrofit, soaBundleProvider, appCoroutineDispatchers);
  }
}
