/*
 * Creates MatchPoolMultiSelectionsViewModel instances for Dagger from providers of a
 * PartnerSuggestionSource, a ContactFilterSubValueSource, an ExperimentBucket and a
 * SuggestionVisibilityUseCase. Only the providers are stored. Each get() resolves all four in
 * field order and passes them into a new view model.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect;

import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource;
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionViewModelFactory implements Factory<MatchPoolMultiSelectionsViewModel> {
  private final Provider<PartnerSuggestionSource> sourceProvider;

  /**
   * Supplies the ContactFilterSubValueSource, the second argument, where the list factory uses a
   * ContactFilterDataSource instead.
   */
  private final Provider<ContactFilterSubValueSource> subValueSourceProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  /**
   * Supplies the SuggestionVisibilityUseCase passed last to the view model.
   */
  private final Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider;

  public SuggestionViewModelFactory(Provider<PartnerSuggestionSource> sourceProvider,
      Provider<ContactFilterSubValueSource> subValueSourceProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    this.sourceProvider = sourceProvider;
    this.subValueSourceProvider = subValueSourceProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.visibilityUseCaseProvider = visibilityUseCaseProvider;
  }

  public static SuggestionViewModelFactory create(Provider<PartnerSuggestionSource> sourceProvider,
      Provider<ContactFilterSubValueSource> subValueSourceProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    return new SuggestionViewModelFactory(sourceProvider, subValueSourceProvider, experimentBucketProvider, visibilityUseCaseProvider);
  }

  @Override
  public MatchPoolMultiSelectionsViewModel get() {
    // Each call resolves the four providers once and returns a new view model. Shared dependencies
    // come only from how the providers are scoped.
    return new MatchPoolMultiSelectionsViewModel(sourceProvider.get(), subValueSourceProvider.get(), experimentBucketProvider.get(), visibilityUseCaseProvider.get());
  }
}
