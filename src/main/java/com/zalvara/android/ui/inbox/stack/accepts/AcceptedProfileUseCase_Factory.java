/*
 * Builds AcceptedProfileUseCase objects from one Provider of IAcceptedProfiles.Repo, asking it for
 * a value on each get call. create wraps such a Provider into a factory, and newInstance builds
 * from a repository the caller supplies.
 */
package com.zalvara.android.ui.inbox.stack.accepts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptedProfileUseCase_Factory implements Factory<AcceptedProfileUseCase> {
  private final Provider<IAcceptedProfiles.Repo> repoProvider;

  public AcceptedProfileUseCase_Factory(Provider<IAcceptedProfiles.Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AcceptedProfileUseCase get() {
    return new AcceptedProfileUseCase(repoProvider.get());
  }

  public static AcceptedProfileUseCase_Factory create(Provider<IAcceptedProfiles.Repo> repoProvider) {
    return new AcceptedProfileUseCase_Factory(repoProvider);
  }

  public static AcceptedProfileUseCase newInstance(IAcceptedProfiles.Repo repo) {
    return new AcceptedProfileUseCase(repo);
  }
}
