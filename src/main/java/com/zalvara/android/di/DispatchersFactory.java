/*
 * Dagger factory for AppCoroutineDispatchers: get() takes the AppExecutors from its provider, and
 * AppModule.provideCoroutineDispatchers builds the dispatchers from them.
 */
package com.zalvara.android.di;

import com.melvozo.helpers.executors.AppExecutors;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DispatchersFactory implements Factory<AppCoroutineDispatchers> {
  private final AppModule module;

  /**
   * Supplies the AppExecutors handed to the module, and is read anew on each get() call.
   */
  private final Provider<AppExecutors> coroutineDispatchersProvider;

  public DispatchersFactory(AppModule module,
      Provider<AppExecutors> coroutineDispatchersProvider) {
    this.module = module;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AppCoroutineDispatchers get() {
    return provideDispatchers(module, coroutineDispatchersProvider.get());
  }

  public static DispatchersFactory create(AppModule module,
      Provider<AppExecutors> coroutineDispatchersProvider) {
    return new DispatchersFactory(module, coroutineDispatchersProvider);
  }

  public static AppCoroutineDispatchers provideDispatchers(AppModule instance,
      AppExecutors appDispatchers) {
    // A null from the module fails here with a NullPointerException holding this message, rather
    // than later where the value is injected.
    return Preconditions.checkNotNull(instance.provideCoroutineDispatchers(appDispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
