/*
 * Builds a ReferralUseCase from an experiment repository, a connected-profiles repository and
 * coroutine dispatchers, all stored as providers. Nothing is resolved at construction. Each get()
 * resolves the three in that order and returns a new use case. Unlike the gamification and reward
 * factories, it takes no PaStatusStore.
 */
package com.zalvara.android.di.referral;

import com.zalvara.android.di.experiment.ExperimentRepository;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralUseCaseFactory implements Factory<ReferralUseCase> {
  private final Provider<ExperimentRepository> repositoryProvider;

  private final Provider<ConnectedProfilesRepo> daoProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public ReferralUseCaseFactory(Provider<ExperimentRepository> repositoryProvider,
      Provider<ConnectedProfilesRepo> daoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReferralUseCase get() {
    // Nothing is cached, so repeated calls give distinct use cases; they share a dependency only
    // if its provider returns the same object.
    return new ReferralUseCase(repositoryProvider.get(), daoProvider.get(), dispatchersProvider.get());
  }

  public static ReferralUseCaseFactory create(Provider<ExperimentRepository> repositoryProvider,
      Provider<ConnectedProfilesRepo> daoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new ReferralUseCaseFactory(repositoryProvider, daoProvider, dispatchersProvider);
  }
}
