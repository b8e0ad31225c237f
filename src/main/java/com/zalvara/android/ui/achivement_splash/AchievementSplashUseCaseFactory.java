/*
 * Dagger Factory for AchievementSplashRepositoryImpl: get() resolves both providers and passes the
 * results to newInstance, which calls the constructor. The providers are queried only when get()
 * runs, so each get() builds a new repository, and whether the LoginResultHandler and DRRepo
 * inside it are shared depends on how their providers are scoped.
 */
package com.zalvara.android.ui.achivement_splash;

import com.zalvara.android.model.daily_recommendation.DRRepo;
import com.zalvara.android.ui.login.LoginResultHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the achievement splash repository over the login result and the daily recommendation repository.
 */
public final class AchievementSplashUseCaseFactory implements Factory<AchievementSplashRepositoryImpl> {
  private final Provider<LoginResultHandler> repoProvider;

  private final Provider<DRRepo> drRepoProvider;

  public AchievementSplashUseCaseFactory(Provider<LoginResultHandler> repoProvider, Provider<DRRepo> drRepoProvider) {
    this.repoProvider = repoProvider;
    this.drRepoProvider = drRepoProvider;
  }

  @Override
  public AchievementSplashRepositoryImpl get() {
    return newInstance(repoProvider.get(), drRepoProvider.get());
  }

  public static AchievementSplashUseCaseFactory create(Provider<LoginResultHandler> repoProvider, Provider<DRRepo> drRepoProvider) {
    return new AchievementSplashUseCaseFactory(repoProvider, drRepoProvider);
  }

  public static AchievementSplashRepositoryImpl newInstance(LoginResultHandler repo, DRRepo drRepo) {
    return new AchievementSplashRepositoryImpl(repo, drRepo);
  }
}
