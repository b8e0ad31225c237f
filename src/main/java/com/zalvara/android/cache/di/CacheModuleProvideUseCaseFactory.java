/*
 * Supplies a CacheUseCase by taking a CacheUseCaseImpl from its provider and passing it through
 * the module's provider method. get and create are what the graph calls, while provideUseCase
 * holds the binding step and can also be called directly.
 */
package com.zalvara.android.cache.di;

import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase;
import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModuleProvideUseCaseFactory implements Factory<CacheUseCase> {
  private final AndroidCacheModule module;

  private final Provider<CacheUseCaseImpl> androidCacheUseCaseProvider;

  public CacheModuleProvideUseCaseFactory(AndroidCacheModule module,
      Provider<CacheUseCaseImpl> androidCacheUseCaseProvider) {
    this.module = module;
    this.androidCacheUseCaseProvider = androidCacheUseCaseProvider;
  }

  @Override
  public CacheUseCase get() {
    // Reads the provider on every call, so each get may yield a new CacheUseCaseImpl unless the
    // provider is scoped.
    return provideUseCase(module, androidCacheUseCaseProvider.get());
  }

  public static CacheModuleProvideUseCaseFactory create(AndroidCacheModule module,
      Provider<CacheUseCaseImpl> androidCacheUseCaseProvider) {
    return new CacheModuleProvideUseCaseFactory(module, androidCacheUseCaseProvider);
  }

  // The module binds the implementation as the use case, so the argument itself is returned.
  public static CacheUseCase provideUseCase(AndroidCacheModule instance,
      CacheUseCaseImpl cacheUseCaseImpl) {
    // The return value is ignored; the argument is what the factory hands out.
    instance.provideAndroidCacheUseCase(cacheUseCaseImpl);
    // A null implementation fails here with NullPointerException instead of being returned.
    Preconditions.checkNotNull(cacheUseCaseImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (CacheUseCase) cacheUseCaseImpl;
  }
}
