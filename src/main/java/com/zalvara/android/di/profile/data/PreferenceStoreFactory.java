/*
 * Supplies NotificationCenterViewModel instances for Dagger by pairing a
 * NotificationCenterRepository with an AppPreferenceHelper. Both are resolved from their providers
 * on each get call.
 */
package com.zalvara.android.di.profile.data;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.cache.NotificationCenterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<NotificationCenterViewModel> {
  /**
   * Requests the NotificationCenterRepository type rather than the
   * NotificationCenterRepositoryImpl that CacheFactory builds. It is passed as the view model's
   * first argument.
   */
  private final Provider<NotificationCenterRepository> cacheProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public PreferenceStoreFactory(Provider<NotificationCenterRepository> cacheProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.cacheProvider = cacheProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static PreferenceStoreFactory create(
      Provider<NotificationCenterRepository> cacheProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new PreferenceStoreFactory(cacheProvider, preferenceHelperProvider);
  }

  @Override
  public NotificationCenterViewModel get() {
    // Each call yields a separate view model, and nothing is cached.
    return new NotificationCenterViewModel(cacheProvider.get(), preferenceHelperProvider.get());
  }
}
