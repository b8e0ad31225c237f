package com.zalvara.android.authentication.repo;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Factory;

/**
 * The bucket is passed as a provider so it is resolved lazily; the preference utility is resolved
 * immediately.
 */
public final class ExperimentFactory implements Factory<RenewFlagUpdater> {
  private final m.a.a<ExperimentBucket> experimentProvider;

  private final m.a.a<PreferenceUtil> preferenceUtilProvider;

  public ExperimentFactory(m.a.a<ExperimentBucket> experimentProvider,
      m.a.a<PreferenceUtil> preferenceUtilProvider) {
    this.experimentProvider = experimentProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public RenewFlagUpdater get() {
    // Resolving experimentProvider here instead would fix the bucket at construction time.
    return new RenewFlagUpdater(experimentProvider, preferenceUtilProvider.get());
  }

  public static ExperimentFactory create(m.a.a<ExperimentBucket> experimentProvider,
      m.a.a<PreferenceUtil> preferenceUtilProvider) {
    return new ExperimentFactory(experimentProvider, preferenceUtilProvider);
  }
}
