/*
 * Creates PartnerPreferenceWorkingWithViewModel instances for Dagger. It holds providers for a
 * PartnerSuggestionSource, a WorkingWithUseCase and an ExperimentBucket. Nothing is resolved at
 * construction. Each get() call pulls one value from every provider and passes them in the order
 * source, use case, bucket.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect;

import com.zalvara.android.matchpool.options2.PartnerSuggestionSource;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.WorkingWithUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionBucketFactory implements Factory<PartnerPreferenceWorkingWithViewModel> {
  private final Provider<PartnerSuggestionSource> sourceProvider;

  /**
   * Supplies the WorkingWithUseCase passed as the view model's second argument.
   */
  private final Provider<WorkingWithUseCase> workingWithUseCaseProvider;

  /**
   * Supplies the ExperimentBucket passed last to the view model.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  public SuggestionBucketFactory(Provider<PartnerSuggestionSource> sourceProvider,
      Provider<WorkingWithUseCase> workingWithUseCaseProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.sourceProvider = sourceProvider;
    this.workingWithUseCaseProvider = workingWithUseCaseProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  public static SuggestionBucketFactory create(Provider<PartnerSuggestionSource> sourceProvider,
      Provider<WorkingWithUseCase> workingWithUseCaseProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new SuggestionBucketFactory(sourceProvider, workingWithUseCaseProvider, experimentBucketProvider);
  }

  @Override
  public PartnerPreferenceWorkingWithViewModel get() {
    // Builds a new view model per call. The argument order must stay source, use case, bucket to
    // match the field order fixed by the constructor.
    return new PartnerPreferenceWorkingWithViewModel(sourceProvider.get(), workingWithUseCaseProvider.get(), experimentBucketProvider.get());
  }
}
