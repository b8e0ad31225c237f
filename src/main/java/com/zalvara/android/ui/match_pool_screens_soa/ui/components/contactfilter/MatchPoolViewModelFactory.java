/*
 * Dagger factory for MatchPoolSelectionsViewModel. It holds five providers, for a
 * PartnerSuggestionSource, a ContactFilterDataSource, a MatchPoolItemProcessor, an OptionPredicate
 * and an ExperimentBucket, which is more than any other factory here. It stores them untouched and
 * resolves every one each time get builds a view model.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter;

import com.zalvara.android.matchpool.options2.ContactFilterDataSource;
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource;
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor;
import com.zalvara.android.matchpool.options.rules.OptionPredicate;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

public final class MatchPoolViewModelFactory implements Factory<MatchPoolSelectionsViewModel> {
  private final javax.inject.Provider<PartnerSuggestionSource> repositoryProvider;

  private final javax.inject.Provider<ContactFilterDataSource> filterProvider;

  private final javax.inject.Provider<MatchPoolItemProcessor> searchProvider;

  private final javax.inject.Provider<OptionPredicate> actionProvider;

  private final javax.inject.Provider<ExperimentBucket> bucketProvider;

  public MatchPoolViewModelFactory(javax.inject.Provider<PartnerSuggestionSource> repositoryProvider,
      javax.inject.Provider<ContactFilterDataSource> filterProvider,
      javax.inject.Provider<MatchPoolItemProcessor> searchProvider, javax.inject.Provider<OptionPredicate> actionProvider,
      javax.inject.Provider<ExperimentBucket> bucketProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.searchProvider = searchProvider;
    this.actionProvider = actionProvider;
    this.bucketProvider = bucketProvider;
  }

  /**
   * Static alternative to the constructor, with the same parameter order. It only wraps the five
   * providers and asks none of them for a value, so no dependency is created at this point.
   */
  public static MatchPoolViewModelFactory create(
      javax.inject.Provider<PartnerSuggestionSource> repositoryProvider,
      javax.inject.Provider<ContactFilterDataSource> filterProvider,
      javax.inject.Provider<MatchPoolItemProcessor> searchProvider,
      javax.inject.Provider<OptionPredicate> actionProvider, javax.inject.Provider<ExperimentBucket> bucketProvider) {
    return new MatchPoolViewModelFactory(repositoryProvider, filterProvider, searchProvider, actionProvider, bucketProvider);
  }

  @Override
  public MatchPoolSelectionsViewModel get() {
    // Arguments follow the constructor order: suggestion source, filter data source, item
    // processor, predicate, then bucket. Each call yields a separate view model, and an exception
    // thrown by any provider propagates out of get.
    return new MatchPoolSelectionsViewModel(repositoryProvider.get(), filterProvider.get(), searchProvider.get(), actionProvider.get(), bucketProvider.get());
  }
}
