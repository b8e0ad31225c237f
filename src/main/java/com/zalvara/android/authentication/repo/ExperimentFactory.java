/*
 * Builds a RenewFlagUpdater each time get() is called. Its PreferenceUtil is resolved at that
 * moment, while the ExperimentBucket provider is left unresolved, so the bucket is looked up later
 * by the updater itself.
 */
package com.zalvara.android.authentication.repo;

import javax.inject.Provider;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Factory;

public final class ExperimentFactory implements Factory<RenewFlagUpdater> {
  private final Provider<ExperimentBucket> experimentProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ExperimentFactory(Provider<ExperimentBucket> experimentProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.experimentProvider = experimentProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public RenewFlagUpdater get() {
    // The bucket provider is handed over as is, so the updater may resolve it after this call
    // returns, or repeatedly.
    return new RenewFlagUpdater(experimentProvider, preferenceUtilProvider.get());
  }

  public static ExperimentFactory create(Provider<ExperimentBucket> experimentProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ExperimentFactory(experimentProvider, preferenceUtilProvider);
  }
}
