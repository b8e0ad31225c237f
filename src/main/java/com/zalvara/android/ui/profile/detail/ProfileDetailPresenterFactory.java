/*
 * Builds a new ProfileDetailViewModel on each get() call by pulling one value from each of four
 * Providers and passing them to its constructor in a fixed order. The providers are captured at
 * construction and held in final fields, so every get() draws from the same four sources. Whether
 * it receives fresh or shared objects depends on those Providers.
 */
package com.zalvara.android.ui.profile.detail;

import javax.inject.Provider;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase;
import dagger.internal.Factory;

public final class ProfileDetailPresenterFactory implements Factory<ProfileDetailViewModel> {
  private final Provider<ProfileDetailsRepository> repositoryProvider;

  private final Provider<ItsAMatchUseCase> itsAMatchProvider;

  private final Provider<TrackerManager> trackerProvider;

  private final Provider<AppRatingLauncher> appRatingProvider;

  public ProfileDetailPresenterFactory(
      Provider<ProfileDetailsRepository> repositoryProvider,
      Provider<ItsAMatchUseCase> itsAMatchProvider,
      Provider<TrackerManager> trackerProvider,
      Provider<AppRatingLauncher> appRatingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.itsAMatchProvider = itsAMatchProvider;
    this.trackerProvider = trackerProvider;
    this.appRatingProvider = appRatingProvider;
  }

  /**
   * A static alternative to the constructor that passes the same four providers through unchanged.
   */
  public static ProfileDetailPresenterFactory newInstance(Provider<ProfileDetailsRepository> repositoryProvider, Provider<ItsAMatchUseCase> itsAMatchProvider, Provider<TrackerManager> trackerProvider, Provider<AppRatingLauncher> appRatingProvider) {
    return new ProfileDetailPresenterFactory(repositoryProvider, itsAMatchProvider, trackerProvider, appRatingProvider);
  }

  @Override
  public ProfileDetailViewModel get() {
    // The argument order must match the ProfileDetailViewModel constructor: repository, match use
    // case, tracker, app rating; each Provider.get() runs at this moment, not when the factory is
    // created.
    return new ProfileDetailViewModel(repositoryProvider.get(), itsAMatchProvider.get(), trackerProvider.get(), appRatingProvider.get());
  }
}
