/*
 * A Dagger factory for ROGOverviewApi. get() pulls a Retrofit and a string map from its two
 * providers on every call and hands them to newInstance, so each call builds a new API object.
 * create only wraps the providers, and newInstance builds one straight from ready values.
 */
package com.zalvara.android.ui.rog;

import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the ROG overview API over its Retrofit and header map.
 */
public final class RogApiFactory implements Factory<ROGOverviewApi> {
  private final Provider<Retrofit> zendRetrofitProvider;

  private final Provider<Map<String, String>> zendMapProvider;

  public RogApiFactory(Provider<Retrofit> zendRetrofitProvider, Provider<Map<String, String>> zendMapProvider) {
    this.zendRetrofitProvider = zendRetrofitProvider;
    this.zendMapProvider = zendMapProvider;
  }

  @Override
  public ROGOverviewApi get() {
    return newInstance(zendRetrofitProvider.get(), zendMapProvider.get());
  }

  public static RogApiFactory create(Provider<Retrofit> zendRetrofitProvider, Provider<Map<String, String>> zendMapProvider) {
    return new RogApiFactory(zendRetrofitProvider, zendMapProvider);
  }

  public static ROGOverviewApi newInstance(Retrofit zendRetrofit, Map<String, String> zendMap) {
    return new ROGOverviewApi(zendRetrofit, zendMap);
  }
}
