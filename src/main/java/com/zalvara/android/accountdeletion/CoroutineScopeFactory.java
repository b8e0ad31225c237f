/*
 * Supplies a CoroutineScope by handing AppExecutors to the module's createCoroutineScope. Each
 * get() fetches executors from the provider and asks the module for a scope again, and the static
 * method performs the same step directly.
 */
package com.zalvara.android.accountdeletion;

import com.melvozo.helpers.executors.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AccountDeletionModule module;

  private final Provider<AppExecutors> helperProvider;

  public CoroutineScopeFactory(AccountDeletionModule module,
      Provider<AppExecutors> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  public static CoroutineScopeFactory create(AccountDeletionModule module,
      Provider<AppExecutors> helperProvider) {
    return new CoroutineScopeFactory(module, helperProvider);
  }

  public static CoroutineScope provideCoroutineScope(AccountDeletionModule instance,
      AppExecutors helper) {
    CoroutineScope result = instance.createCoroutineScope(helper);
    // A null scope from the module throws NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module, helperProvider.get());
  }
}
