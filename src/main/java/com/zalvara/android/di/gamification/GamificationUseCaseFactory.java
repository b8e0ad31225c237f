/*
 * Builds a ConnectedProfilesCounterPresenter from an experiment repository, a PaStatusStore, a
 * connected-profiles repository and coroutine dispatchers, each held as a provider. Construction
 * only stores the providers. get() resolves all four in that order and constructs a new presenter
 * on every call.
 */
package com.zalvara.android.di.gamification;

import com.zalvara.android.di.experiment.ExperimentRepository;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamificationUseCaseFactory implements Factory<ConnectedProfilesCounterPresenter> {
  private final Provider<ExperimentRepository> repositoryProvider;

  private final Provider<PaStatusStore> useCaseProvider;

  private final Provider<ConnectedProfilesRepo> daoProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public GamificationUseCaseFactory(Provider<ExperimentRepository> repositoryProvider,
      Provider<PaStatusStore> useCaseProvider, Provider<ConnectedProfilesRepo> daoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.daoProvider = daoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConnectedProfilesCounterPresenter get() {
    // The presenter is never cached, so two calls yield two separate presenters. Arguments follow
    // the presenter constructor's order: experiment repository, PaStatusStore,
    // ConnectedProfilesRepo, dispatchers.
    return new ConnectedProfilesCounterPresenter(repositoryProvider.get(), useCaseProvider.get(), daoProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter order.
   */
  public static GamificationUseCaseFactory create(Provider<ExperimentRepository> repositoryProvider,
      Provider<PaStatusStore> useCaseProvider, Provider<ConnectedProfilesRepo> daoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new GamificationUseCaseFactory(repositoryProvider, useCaseProvider, daoProvider, dispatchersProvider);
  }
}
