/*
 * Supplies an AndroidCacheStore by taking an AndroidCacheRepository from its provider and passing
 * it through the module's provider method, which hands back that same object as the store.
 */
package com.zalvara.android.cache.di;

import com.zalvara.android.cache.remote.repo.AndroidCacheRepository;
import com.zalvara.android.cache.remote.repo.AndroidCacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModuleProvideRepositoryFactory implements Factory<AndroidCacheStore> {
  private final AndroidCacheModule module;

  private final Provider<AndroidCacheRepository> cacheProvider;

  public CacheModuleProvideRepositoryFactory(AndroidCacheModule module,
      Provider<AndroidCacheRepository> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AndroidCacheStore get() {
    // Reads the provider on every call, so whether the repository is shared depends on how
    // cacheProvider is scoped.
    return provideRepository(module, cacheProvider.get());
  }

  public static CacheModuleProvideRepositoryFactory create(AndroidCacheModule module,
      Provider<AndroidCacheRepository> cacheProvider) {
    return new CacheModuleProvideRepositoryFactory(module, cacheProvider);
  }

  // The module binds the repository as the store, so the argument itself is returned.
  public static AndroidCacheStore provideRepository(AndroidCacheModule instance,
      AndroidCacheRepository cache) {
    // The module method is called, but its return value is dropped; the result comes from the
    // argument below.
    instance.provideAndroidCacheStore(cache);
    // Throws NullPointerException with this message when the provider yields null, so the cast
    // never sees null.
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return (AndroidCacheStore) cache;
  }
}
