/*
 * Dagger factory that produces AppRatingLauncher from a launch use case and an experiment bucket.
 */
package com.zalvara.android.ui.app_rating;

import javax.inject.Provider;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

public final class AppRatingViewModel_Factory implements Factory<AppRatingLauncher> {
  private final Provider<AppRatingLaunchUseCase> useCaseProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  public AppRatingViewModel_Factory(Provider<AppRatingLaunchUseCase> useCaseProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.useCaseProvider = useCaseProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  public static AppRatingViewModel_Factory create(
      Provider<AppRatingLaunchUseCase> useCaseProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new AppRatingViewModel_Factory(useCaseProvider, experimentBucketProvider);
  }

  /**
   * The use case is resolved here on each call, but the experiment bucket is handed over as the
   * Provider itself rather than its value, so AppRatingLauncher decides when, and how often, to
   * fetch it.
   */
  @Override
  public AppRatingLauncher get() {
    return new AppRatingLauncher(useCaseProvider.get(), experimentBucketProvider);
  }
}
