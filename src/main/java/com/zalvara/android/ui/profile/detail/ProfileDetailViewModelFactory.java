/*
 * Builds ProfileDetailViewModel for dependency injection. It holds one Provider per constructor
 * argument, and get() reads all four at call time in the order repository, match use case,
 * tracker, rating launcher. The static create and newInstance methods give the same two steps
 * without an instance: wrapping providers, and constructing from values already in hand.
 */
package com.zalvara.android.ui.profile.detail;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the profile detail view model; each get() returns a new instance over freshly resolved
 * dependencies.
 */
public final class ProfileDetailViewModelFactory implements Factory<ProfileDetailViewModel> {
  /**
   * Supplies the ProfileDetailsRepository that becomes the view model's first constructor
   * argument.
   */
  private final Provider<ProfileDetailsRepository> logicProvider;

  private final Provider<ItsAMatchUseCase> itsAMatchUseCaseProvider;

  private final Provider<TrackerManager> trackerProvider;

  private final Provider<AppRatingLauncher> appRatingLauncherProvider;

  public ProfileDetailViewModelFactory(Provider<ProfileDetailsRepository> logicProvider, Provider<ItsAMatchUseCase> itsAMatchUseCaseProvider,
      Provider<TrackerManager> trackerProvider, Provider<AppRatingLauncher> appRatingLauncherProvider) {
    this.logicProvider = logicProvider;
    this.itsAMatchUseCaseProvider = itsAMatchUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.appRatingLauncherProvider = appRatingLauncherProvider;
  }

  @Override
  public ProfileDetailViewModel get() {
    // Routes through newInstance, so building from providers and building from plain values always
    // call the same constructor with the same argument order.
    return newInstance(logicProvider.get(), itsAMatchUseCaseProvider.get(), trackerProvider.get(), appRatingLauncherProvider.get());
  }

  /**
   * Same result as the constructor; the factory keeps no state beyond these four providers.
   */
  public static ProfileDetailViewModelFactory create(Provider<ProfileDetailsRepository> logicProvider, Provider<ItsAMatchUseCase> itsAMatchUseCaseProvider,
      Provider<TrackerManager> trackerProvider, Provider<AppRatingLauncher> appRatingLauncherProvider) {
    return new ProfileDetailViewModelFactory(logicProvider, itsAMatchUseCaseProvider, trackerProvider, appRatingLauncherProvider);
  }

  /**
   * Skips the providers entirely, which lets a caller that already holds the dependencies build a
   * view model directly.
   */
  public static ProfileDetailViewModel newInstance(ProfileDetailsRepository logic, ItsAMatchUseCase itsAMatchUseCase, TrackerManager tracker,
      AppRatingLauncher appRatingLauncher) {
    return new ProfileDetailViewModel(logic, itsAMatchUseCase, tracker, appRatingLauncher);
  }
}
