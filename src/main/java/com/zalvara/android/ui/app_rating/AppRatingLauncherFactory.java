package com.zalvara.android.ui.app_rating;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the app rating launcher over the launch use case; the experiment bucket is handed on as
 * its provider, so the launcher reads the bucket each time it decides.
 */
public final class AppRatingLauncherFactory implements Factory<AppRatingLauncher> {
  private final Provider<AppRatingLaunchUseCase> useCaseProvider;

  private final Provider<ExperimentBucket> expAppRatingUXProvider;

  public AppRatingLauncherFactory(Provider<AppRatingLaunchUseCase> useCaseProvider, Provider<ExperimentBucket> expAppRatingUXProvider) {
    this.useCaseProvider = useCaseProvider;
    this.expAppRatingUXProvider = expAppRatingUXProvider;
  }

  @Override
  public AppRatingLauncher get() {
    return newInstance(useCaseProvider.get(), expAppRatingUXProvider);
  }

  public static AppRatingLauncherFactory create(Provider<AppRatingLaunchUseCase> useCaseProvider, Provider<ExperimentBucket> expAppRatingUXProvider) {
    return new AppRatingLauncherFactory(useCaseProvider, expAppRatingUXProvider);
  }

  public static AppRatingLauncher newInstance(AppRatingLaunchUseCase useCase, Provider<ExperimentBucket> expAppRatingUX) {
    return new AppRatingLauncher(useCase, expAppRatingUX);
  }
}
