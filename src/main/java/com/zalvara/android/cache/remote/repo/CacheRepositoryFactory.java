/*
 * Builds an AndroidCacheRepository from an ExpiringConnectProcessor and an IPreferenceHelper,
 * taking each from its own provider on every get call.
 */
package com.zalvara.android.cache.remote.repo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheRepositoryFactory implements Factory<AndroidCacheRepository> {
  /**
   * Its value is the ExpiringConnectProcessor passed first to the repository constructor.
   */
  private final Provider<ExpiringConnectProcessor> cacheDataSourceProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public CacheRepositoryFactory(Provider<ExpiringConnectProcessor> cacheDataSourceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AndroidCacheRepository get() {
    // The argument order is fixed: the processor first, then the preference helper. No instance is
    // cached here, so each call builds a new repository.
    return new AndroidCacheRepository(cacheDataSourceProvider.get(), preferenceHelperProvider.get());
  }

  public static CacheRepositoryFactory create(Provider<ExpiringConnectProcessor> cacheDataSourceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new CacheRepositoryFactory(cacheDataSourceProvider, preferenceHelperProvider);
  }
}
