package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter;

import com.zalvara.android.matchpool.options2.ContactFilterDataSource;
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource;
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor;
import com.zalvara.android.matchpool.options.rules.OptionPredicate;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

/**
 * Creates MatchPoolSelectionsViewModel from five providers: suggestion source, filter data source,
 * item processor, option predicate and experiment bucket. Each get resolves all five and returns a
 * new view model.
 */
public final class MatchPoolViewModelFactory implements Factory<MatchPoolSelectionsViewModel> {
  private final m.a.a<PartnerSuggestionSource> repositoryProvider;

  private final m.a.a<ContactFilterDataSource> filterProvider;

  private final m.a.a<MatchPoolItemProcessor> searchProvider;

  private final m.a.a<OptionPredicate> actionProvider;

  private final m.a.a<ExperimentBucket> bucketProvider;

  public MatchPoolViewModelFactory(m.a.a<PartnerSuggestionSource> repositoryProvider,
      m.a.a<ContactFilterDataSource> filterProvider,
      m.a.a<MatchPoolItemProcessor> searchProvider, m.a.a<OptionPredicate> actionProvider,
      m.a.a<ExperimentBucket> bucketProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.searchProvider = searchProvider;
    this.actionProvider = actionProvider;
    this.bucketProvider = bucketProvider;
  }

  public static MatchPoolViewModelFactory create(
      m.a.a<PartnerSuggestionSource> repositoryProvider,
      m.a.a<ContactFilterDataSource> filterProvider,
      m.a.a<MatchPoolItemProcessor> searchProvider,
      m.a.a<OptionPredicate> actionProvider, m.a.a<ExperimentBucket> bucketProvider) {
    return new MatchPoolViewModelFactory(repositoryProvider, filterProvider, searchProvider, actionProvider, bucketProvider);
  }

  @Override
  public MatchPoolSelectionsViewModel get() {
    // Arguments must stay in constructor order; several share no type, but swapping any would fail
    // to compile, while reordering the provider fields alone changes nothing.
    return new MatchPoolSelectionsViewModel(repositoryProvider.get(), filterProvider.get(), searchProvider.get(), actionProvider.get(), bucketProvider.get());
  }
}
