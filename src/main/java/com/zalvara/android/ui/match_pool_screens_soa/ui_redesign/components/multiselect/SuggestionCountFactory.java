/*
 * Creates PartnerPreferencesRedesignViewModel instances for Dagger from providers of a
 * PartnerSuggestionSource, an ExperimentBucket and a MatchPoolRangeClamper. The providers are
 * stored as given and resolved only in get(). Each call therefore fetches all three dependencies
 * and returns a new view model.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect;

import com.zalvara.android.matchpool.options2.PartnerSuggestionSource;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolRangeClamper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionCountFactory implements Factory<PartnerPreferencesRedesignViewModel> {
  private final Provider<PartnerSuggestionSource> sourceProvider;

  /**
   * Here the ExperimentBucket provider is the second constructor argument, ahead of the range
   * clamper.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  /**
   * Supplies the MatchPoolRangeClamper handed to the view model as its final argument.
   */
  private final Provider<MatchPoolRangeClamper> rangeClamperProvider;

  public SuggestionCountFactory(Provider<PartnerSuggestionSource> sourceProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<MatchPoolRangeClamper> rangeClamperProvider) {
    this.sourceProvider = sourceProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.rangeClamperProvider = rangeClamperProvider;
  }

  public static SuggestionCountFactory create(Provider<PartnerSuggestionSource> sourceProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<MatchPoolRangeClamper> rangeClamperProvider) {
    return new SuggestionCountFactory(sourceProvider, experimentBucketProvider, rangeClamperProvider);
  }

  @Override
  public PartnerPreferencesRedesignViewModel get() {
    // Argument order is source, bucket, clamper, the same order the fields take in the constructor
    // and in create().
    return new PartnerPreferencesRedesignViewModel(sourceProvider.get(), experimentBucketProvider.get(), rangeClamperProvider.get());
  }
}
