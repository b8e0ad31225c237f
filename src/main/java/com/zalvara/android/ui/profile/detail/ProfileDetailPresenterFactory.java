package com.zalvara.android.ui.profile.detail;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase;
import dagger.internal.Factory;

/**
 * Builds a ProfileDetailViewModel from four providers; each get() makes a new view model and reads
 * every provider again.
 */
public final class ProfileDetailPresenterFactory implements Factory<ProfileDetailViewModel> {
  private final m.a.a<ProfileDetailsRepository> repositoryProvider;

  private final m.a.a<ItsAMatchUseCase> itsAMatchProvider;

  private final m.a.a<TrackerManager> trackerProvider;

  private final m.a.a<AppRatingLauncher> appRatingProvider;

  public ProfileDetailPresenterFactory(
      m.a.a<ProfileDetailsRepository> repositoryProvider,
      m.a.a<ItsAMatchUseCase> itsAMatchProvider,
      m.a.a<TrackerManager> trackerProvider,
      m.a.a<AppRatingLauncher> appRatingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.itsAMatchProvider = itsAMatchProvider;
    this.trackerProvider = trackerProvider;
    this.appRatingProvider = appRatingProvider;
  }

  /**
   * Takes providers, not values, so dependencies are resolved only when get() is called.
   */
  public static ProfileDetailPresenterFactory newInstance(m.a.a<ProfileDetailsRepository> repositoryProvider, m.a.a<ItsAMatchUseCase> itsAMatchProvider, m.a.a<TrackerManager> trackerProvider, m.a.a<AppRatingLauncher> appRatingProvider) {
    return new ProfileDetailPresenterFactory(repositoryProvider, itsAMatchProvider, trackerProvider, appRatingProvider);
  }

  @Override
  public ProfileDetailViewModel get() {
    // Arguments are passed in constructor parameter order; reordering the providers would mismatch
    // the view model's constructor.
    return new ProfileDetailViewModel(repositoryProvider.get(), itsAMatchProvider.get(), trackerProvider.get(), appRatingProvider.get());
  }
}
