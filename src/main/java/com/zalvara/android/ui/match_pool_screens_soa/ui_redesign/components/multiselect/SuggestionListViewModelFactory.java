/*
 * Creates MatchPoolSelectionsViewModel instances for Dagger from five providers: a
 * PartnerSuggestionSource, a ContactFilterDataSource, an OptionPredicate, an ExperimentBucket and
 * a SuggestionVisibilityUseCase. The constructor and create() only store the providers. Each get()
 * resolves all five, in field order, and passes them straight into a new view model.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect;

import com.zalvara.android.matchpool.options2.ContactFilterDataSource;
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource;
import com.zalvara.android.matchpool.options.rules.OptionPredicate;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionListViewModelFactory implements Factory<MatchPoolSelectionsViewModel> {
  /**
   * Supplies the PartnerSuggestionSource, passed first to the view model.
   */
  private final Provider<PartnerSuggestionSource> sourceProvider;

  /**
   * Supplies the ContactFilterDataSource, a different type from the suggestion source above,
   * passed second.
   */
  private final Provider<ContactFilterDataSource> dataSourceProvider;

  /**
   * Supplies the OptionPredicate, passed third.
   */
  private final Provider<OptionPredicate> predicateProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  /**
   * Supplies the SuggestionVisibilityUseCase passed last to the view model.
   */
  private final Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider;

  public SuggestionListViewModelFactory(Provider<PartnerSuggestionSource> sourceProvider,
      Provider<ContactFilterDataSource> dataSourceProvider,
      Provider<OptionPredicate> predicateProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    this.sourceProvider = sourceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.predicateProvider = predicateProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.visibilityUseCaseProvider = visibilityUseCaseProvider;
  }

  public static SuggestionListViewModelFactory create(
      Provider<PartnerSuggestionSource> sourceProvider,
      Provider<ContactFilterDataSource> dataSourceProvider,
      Provider<OptionPredicate> predicateProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<SuggestionVisibilityUseCase> visibilityUseCaseProvider) {
    return new SuggestionListViewModelFactory(sourceProvider, dataSourceProvider, predicateProvider, experimentBucketProvider, visibilityUseCaseProvider);
  }

  @Override
  public MatchPoolSelectionsViewModel get() {
    // Each of the five providers is called once per invocation, and a new view model is returned
    // every time. Changing the order here would not compile unless the view model's parameter
    // types changed with it.
    return new MatchPoolSelectionsViewModel(sourceProvider.get(), dataSourceProvider.get(), predicateProvider.get(), experimentBucketProvider.get(), visibilityUseCaseProvider.get());
  }
}
