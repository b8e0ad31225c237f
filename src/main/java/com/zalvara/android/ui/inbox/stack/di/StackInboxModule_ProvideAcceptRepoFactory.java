/*
 * Supplies IAcceptedProfiles.Repo to the Dagger graph by way of
 * StackInboxModule.provideAcceptRepo. Nothing is cached here, so each get() asks the
 * AcceptProfilesRepo provider again and receives whatever instance that provider's scope yields.
 */
package com.zalvara.android.ui.inbox.stack.di;

import com.zalvara.android.ui.inbox.stack.accepts.AcceptProfilesRepo;
import com.zalvara.android.ui.inbox.stack.accepts.IAcceptedProfiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the accepted-profiles repository; each get() takes the implementation from the provider and hands it
 * through the module.
 */
public final class StackInboxModule_ProvideAcceptRepoFactory implements Factory<IAcceptedProfiles.Repo> {
  private final StackInboxModule module;

  private final Provider<AcceptProfilesRepo> acceptProfilesRepoProvider;

  public StackInboxModule_ProvideAcceptRepoFactory(StackInboxModule module,
      Provider<AcceptProfilesRepo> acceptProfilesRepoProvider) {
    this.module = module;
    this.acceptProfilesRepoProvider = acceptProfilesRepoProvider;
  }

  @Override
  public IAcceptedProfiles.Repo get() {
    return provideAcceptRepo(module, acceptProfilesRepoProvider.get());
  }

  /**
   * create() and the static provide method let component code wire or call the binding without
   * holding a factory instance.
   */
  public static StackInboxModule_ProvideAcceptRepoFactory create(StackInboxModule module,
      Provider<AcceptProfilesRepo> acceptProfilesRepoProvider) {
    return new StackInboxModule_ProvideAcceptRepoFactory(module, acceptProfilesRepoProvider);
  }

  public static IAcceptedProfiles.Repo provideAcceptRepo(StackInboxModule instance, AcceptProfilesRepo acceptProfilesRepo) {
    // If the module method returns null, this throws with the given message, so callers never
    // receive a null repository.
    return Preconditions.checkNotNull(instance.provideAcceptRepo(acceptProfilesRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
