/*
 * Supplies IStackInbox.Repo to Dagger by taking a StackInboxRepo from its provider and passing it
 * through StackInboxModule.provideStackRepoV2. The static create and provideStackRepoV2 let the
 * same wiring be built or called without an existing factory instance.
 */
package com.zalvara.android.ui.inbox.stack.di;

import com.zalvara.android.ui.inbox.stack.IStackInbox;
import com.zalvara.android.ui.inbox.stack.StackInboxRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the stack inbox repository; each get() takes the implementation from the provider and hands it
 * through the module.
 */
public final class StackInboxModule_ProvideStackRepoV2Factory implements Factory<IStackInbox.Repo> {
  private final StackInboxModule module;

  private final Provider<StackInboxRepo> stackInboxRepoProvider;

  public StackInboxModule_ProvideStackRepoV2Factory(StackInboxModule module,
      Provider<StackInboxRepo> stackInboxRepoProvider) {
    this.module = module;
    this.stackInboxRepoProvider = stackInboxRepoProvider;
  }

  @Override
  public IStackInbox.Repo get() {
    // The provider is asked again on every call, so whether callers share one repo depends on how
    // StackInboxRepo is scoped.
    return provideStackRepoV2(module, stackInboxRepoProvider.get());
  }

  public static StackInboxModule_ProvideStackRepoV2Factory create(StackInboxModule module,
      Provider<StackInboxRepo> stackInboxRepoProvider) {
    return new StackInboxModule_ProvideStackRepoV2Factory(module, stackInboxRepoProvider);
  }

  public static IStackInbox.Repo provideStackRepoV2(StackInboxModule instance, StackInboxRepo stackInboxRepo) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.provideStackRepoV2(stackInboxRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
