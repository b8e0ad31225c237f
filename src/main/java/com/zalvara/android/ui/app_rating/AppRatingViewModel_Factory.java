package com.zalvara.android.ui.app_rating;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.d;

/**
 * The declared product is AppRatingLauncher even though the class is named for a view model.
 */
public final class AppRatingViewModel_Factory implements d<AppRatingLauncher> {
  private final m.a.a<AppRatingLaunchUseCase> useCaseProvider;

  private final m.a.a<ExperimentBucket> experimentBucketProvider;

  public AppRatingViewModel_Factory(m.a.a<AppRatingLaunchUseCase> useCaseProvider,
      m.a.a<ExperimentBucket> experimentBucketProvider) {
    this.useCaseProvider = useCaseProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  public static AppRatingViewModel_Factory create(
      m.a.a<AppRatingLaunchUseCase> useCaseProvider,
      m.a.a<ExperimentBucket> experimentBucketProvider) {
    return new AppRatingViewModel_Factory(useCaseProvider, experimentBucketProvider);
  }

  @Override
  public AppRatingLauncher get() {
    // The use case is resolved when get() runs, but the experiment bucket goes in as its provider,
    // so the launcher reads it lazily and may get a fresh value each time.
    return new AppRatingLauncher(useCaseProvider.get(), experimentBucketProvider);
  }
}
