/*
 * Builds a PhoneVerifyGamificationViewModel from the same four dependency types
 * GamificationUseCaseFactory uses: experiment repository, PaStatusStore, connected-profiles
 * repository and coroutine dispatchers. Providers are stored at construction and resolved only in
 * get(), which returns a new view model on each call.
 */
package com.zalvara.android.di.reward;

import com.zalvara.android.di.experiment.ExperimentRepository;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardUseCaseFactory implements Factory<PhoneVerifyGamificationViewModel> {
  private final Provider<ExperimentRepository> repositoryProvider;

  private final Provider<PaStatusStore> useCaseProvider;

  private final Provider<ConnectedProfilesRepo> daoProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public RewardUseCaseFactory(Provider<ExperimentRepository> repositoryProvider,
      Provider<PaStatusStore> useCaseProvider, Provider<ConnectedProfilesRepo> daoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.daoProvider = daoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PhoneVerifyGamificationViewModel get() {
    // Arguments follow the view model constructor's order, and a fresh instance is made each time,
    // so two calls never return the same view model.
    return new PhoneVerifyGamificationViewModel(repositoryProvider.get(), useCaseProvider.get(), daoProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static form of the constructor with the same parameter order.
   */
  public static RewardUseCaseFactory create(Provider<ExperimentRepository> repositoryProvider,
      Provider<PaStatusStore> useCaseProvider, Provider<ConnectedProfilesRepo> daoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new RewardUseCaseFactory(repositoryProvider, useCaseProvider, daoProvider, dispatchersProvider);
  }
}
