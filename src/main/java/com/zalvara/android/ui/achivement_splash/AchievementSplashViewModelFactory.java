/*
 * Dagger factory for AchievementSplashViewModel that holds one Provider per constructor argument.
 * get() queries each provider in the order repository, LoginEventTracker, TrackerManager,
 * TrackingSender, AppExecutors and passes the results by position to newInstance, which calls the
 * view model's constructor. create() is the static way to build the factory, and newInstance
 * builds a view model from objects already in hand.
 */
package com.zalvara.android.ui.achivement_splash;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.service.tracking.TrackingSender;
import com.zalvara.android.tracking.events.TrackerManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the achievement splash view model; each get() returns a new instance over freshly resolved dependencies.
 */
public final class AchievementSplashViewModelFactory implements Factory<AchievementSplashViewModel> {
  /**
   * Typed to the AchievementSplashRepository interface rather than the Impl that
   * AchievementSplashUseCaseFactory builds, so the component decides which implementation arrives.
   */
  private final Provider<AchievementSplashRepository> useCaseProvider;

  private final Provider<LoginEventTracker> trackingSnowplowProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  /**
   * Takes the TrackingSender interface, which FalconUsecases implements through sendEvent and
   * sendEventAsync.
   */
  private final Provider<TrackingSender> falconLogicProvider;

  private final Provider<AppExecutors> executorsProvider;

  public AchievementSplashViewModelFactory(Provider<AchievementSplashRepository> useCaseProvider, Provider<LoginEventTracker> trackingSnowplowProvider, Provider<TrackerManager> trackerManagerProvider, Provider<TrackingSender> falconLogicProvider, Provider<AppExecutors> executorsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackingSnowplowProvider = trackingSnowplowProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.falconLogicProvider = falconLogicProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public AchievementSplashViewModel get() {
    return newInstance(useCaseProvider.get(), trackingSnowplowProvider.get(), trackerManagerProvider.get(), falconLogicProvider.get(), executorsProvider.get());
  }

  public static AchievementSplashViewModelFactory create(Provider<AchievementSplashRepository> useCaseProvider, Provider<LoginEventTracker> trackingSnowplowProvider, Provider<TrackerManager> trackerManagerProvider, Provider<TrackingSender> falconLogicProvider, Provider<AppExecutors> executorsProvider) {
    return new AchievementSplashViewModelFactory(useCaseProvider, trackingSnowplowProvider, trackerManagerProvider, falconLogicProvider, executorsProvider);
  }

  /**
   * Arguments reach the constructor by position, and get() relies on the same order, so a reorder
   * in the view model's constructor must be repeated here.
   */
  public static AchievementSplashViewModel newInstance(AchievementSplashRepository useCase, LoginEventTracker trackingSnowplow, TrackerManager trackerManager, TrackingSender falconLogic, AppExecutors executors) {
    return new AchievementSplashViewModel(useCase, trackingSnowplow, trackerManager, falconLogic, executors);
  }
}
