/*
 * Dagger factory for ExpiringInterestUseCase. It combines the expiring-interest repo, a preference
 * helper, the local auto-connect use case and a cache use case. Each get() resolves the four
 * providers and builds a fresh use case through newInstance, and the factory itself keeps no
 * instance.
 */
package com.zalvara.android.ui.inbox.expiring;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiringInterestUseCase_Factory implements Factory<ExpiringInterestUseCase> {
  private final Provider<IExpiringInterestRepo> repoProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<LocalAutoConnectUsecase> localAutoConnectUsecaseProvider;

  /**
   * Named androidCacheUsecaseProvider here, but it feeds the constructor's cacheUseCase parameter;
   * only the name differs.
   */
  private final Provider<CacheUseCase> androidCacheUsecaseProvider;

  public ExpiringInterestUseCase_Factory(Provider<IExpiringInterestRepo> repoProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<LocalAutoConnectUsecase> localAutoConnectUsecaseProvider,
      Provider<CacheUseCase> androidCacheUsecaseProvider) {
    this.repoProvider = repoProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localAutoConnectUsecaseProvider = localAutoConnectUsecaseProvider;
    this.androidCacheUsecaseProvider = androidCacheUsecaseProvider;
  }

  public static ExpiringInterestUseCase_Factory create(Provider<IExpiringInterestRepo> repoProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<LocalAutoConnectUsecase> localAutoConnectUsecaseProvider,
      Provider<CacheUseCase> androidCacheUsecaseProvider) {
    return new ExpiringInterestUseCase_Factory(repoProvider, preferenceHelperProvider, localAutoConnectUsecaseProvider, androidCacheUsecaseProvider);
  }

  public static ExpiringInterestUseCase newInstance(IExpiringInterestRepo repo,
      IPreferenceHelper preferenceHelper, LocalAutoConnectUsecase localAutoConnectUsecase,
      CacheUseCase cacheUseCase) {
    return new ExpiringInterestUseCase(repo, preferenceHelper, localAutoConnectUsecase, cacheUseCase);
  }

  @Override
  public ExpiringInterestUseCase get() {
    // Arguments follow newInstance's order: repo, preferences, auto-connect, cache. The four types
    // differ, so a swap fails to compile.
    return newInstance(repoProvider.get(), preferenceHelperProvider.get(), localAutoConnectUsecaseProvider.get(), androidCacheUsecaseProvider.get());
  }
}
