/*
 * Supplies a NotificationCenterRepositoryImpl through Dagger's Factory interface. It builds the
 * repository from a NotificationCenterApi taken from the injected provider.
 */
package com.zalvara.android.di.cache;

import com.zalvara.android.di.cache.api.NotificationCenterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<NotificationCenterRepositoryImpl> {
  private final Provider<NotificationCenterApi> cacheProvider;

  public CacheFactory(Provider<NotificationCenterApi> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static CacheFactory create(Provider<NotificationCenterApi> cacheProvider) {
    return new CacheFactory(cacheProvider);
  }

  @Override
  public NotificationCenterRepositoryImpl get() {
    // Each call asks the provider again and builds a new repository. No instance is cached here.
    return new NotificationCenterRepositoryImpl(cacheProvider.get());
  }
}
