/*
 * Supplies ExperimentRepository instances for Dagger by combining a preference helper with an
 * ExperimentBucket. Both are pulled from their providers each time get runs.
 */
package com.zalvara.android.di.experiment;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentFactory implements Factory<ExperimentRepository> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  public ExperimentFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  /**
   * Static entry point that only wraps the two providers. Nothing is resolved until get is called.
   */
  public static ExperimentFactory create(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new ExperimentFactory(preferenceHelperProvider, experimentBucketProvider);
  }

  @Override
  public ExperimentRepository get() {
    // The preference helper goes first and the bucket second, matching the repository
    // constructor's parameter order.
    return new ExperimentRepository(preferenceHelperProvider.get(), experimentBucketProvider.get());
  }
}
