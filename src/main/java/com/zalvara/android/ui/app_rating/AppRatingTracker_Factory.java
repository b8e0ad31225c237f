package com.zalvara.android.ui.app_rating;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

import dagger.internal.d;

/**
 * This factory builds AppRatingRepositoryImpl from six dependencies, all resolved anew on every
 * get().
 */
public final class AppRatingTracker_Factory implements d<AppRatingRepositoryImpl> {
  private final m.a.a<IPreferenceHelper> preferenceHelperProvider;

  private final m.a.a<com.melvozo.helpers.b.a> appExecutorsProvider;

  private final m.a.a<TrueViewTracking> trueViewTrackingProvider;

  private final m.a.a<ProjectTracking> projectTrackingProvider;

  private final m.a.a<SnowPlowKafkaTracker> kafkaTrackerProvider;

  private final m.a.a<ExperimentBucket> experimentBucketProvider;

  /**
   * The parameter order here has to match the order used in create() and in the constructor call
   * in get().
   */
  public AppRatingTracker_Factory(m.a.a<IPreferenceHelper> preferenceHelperProvider,
      m.a.a<com.melvozo.helpers.b.a> appExecutorsProvider,
      m.a.a<TrueViewTracking> trueViewTrackingProvider,
      m.a.a<ProjectTracking> projectTrackingProvider,
      m.a.a<SnowPlowKafkaTracker> kafkaTrackerProvider,
      m.a.a<ExperimentBucket> experimentBucketProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.trueViewTrackingProvider = trueViewTrackingProvider;
    this.projectTrackingProvider = projectTrackingProvider;
    this.kafkaTrackerProvider = kafkaTrackerProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  public static AppRatingTracker_Factory create(
      m.a.a<IPreferenceHelper> preferenceHelperProvider,
      m.a.a<com.melvozo.helpers.b.a> appExecutorsProvider,
      m.a.a<TrueViewTracking> trueViewTrackingProvider,
      m.a.a<ProjectTracking> projectTrackingProvider,
      m.a.a<SnowPlowKafkaTracker> kafkaTrackerProvider,
      m.a.a<ExperimentBucket> experimentBucketProvider) {
    return new AppRatingTracker_Factory(preferenceHelperProvider, appExecutorsProvider, trueViewTrackingProvider, projectTrackingProvider, kafkaTrackerProvider, experimentBucketProvider);
  }

  @Override
  public AppRatingRepositoryImpl get() {
    // Every provider is called once per get(), in declaration order, so each call makes a new
    // repository unless the providers are scoped.
    return new AppRatingRepositoryImpl(preferenceHelperProvider.get(), appExecutorsProvider.get(), trueViewTrackingProvider.get(), projectTrackingProvider.get(), kafkaTrackerProvider.get(), experimentBucketProvider.get());
  }
}
