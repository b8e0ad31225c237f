/*
 * Dagger factory for AppRatingRepositoryImpl. It keeps six dependency providers: the preference
 * helper, the executors, three tracking components and the experiment bucket. On each get() it
 * resolves all six and passes their values to the repository constructor. create and the
 * constructor do the same wiring, with create as the static entry point.
 */
package com.zalvara.android.ui.app_rating;

import javax.inject.Provider;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

import dagger.internal.Factory;

public final class AppRatingTracker_Factory implements Factory<AppRatingRepositoryImpl> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs;
   * building the factory stays cheap, and each get() sees whatever the providers return at that
   * moment.
   */
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<com.melvozo.helpers.executors.AppExecutors> appExecutorsProvider;

  private final Provider<TrueViewTracking> trueViewTrackingProvider;

  private final Provider<ProjectTracking> projectTrackingProvider;

  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  public AppRatingTracker_Factory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<com.melvozo.helpers.executors.AppExecutors> appExecutorsProvider,
      Provider<TrueViewTracking> trueViewTrackingProvider,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.trueViewTrackingProvider = trueViewTrackingProvider;
    this.projectTrackingProvider = projectTrackingProvider;
    this.kafkaTrackerProvider = kafkaTrackerProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  public static AppRatingTracker_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<com.melvozo.helpers.executors.AppExecutors> appExecutorsProvider,
      Provider<TrueViewTracking> trueViewTrackingProvider,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new AppRatingTracker_Factory(preferenceHelperProvider, appExecutorsProvider, trueViewTrackingProvider, projectTrackingProvider, kafkaTrackerProvider, experimentBucketProvider);
  }

  /**
   * Builds a new AppRatingRepositoryImpl on every call; the arguments are passed by position, so
   * their order here must match the repository constructor's parameter order exactly.
   */
  @Override
  public AppRatingRepositoryImpl get() {
    return new AppRatingRepositoryImpl(preferenceHelperProvider.get(), appExecutorsProvider.get(), trueViewTrackingProvider.get(), projectTrackingProvider.get(), kafkaTrackerProvider.get(), experimentBucketProvider.get());
  }
}
