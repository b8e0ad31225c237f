/*
 * Dagger factory for MatchPoolSingleSelectionViewModel. It stores providers for a
 * ContactFilterDataSource, a MatchPoolItemProcessor and an ExperimentBucket, and resolves all
 * three together whenever get constructs a view model.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter;

import com.zalvara.android.matchpool.options2.ContactFilterDataSource;
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

public final class PoolFilterViewModelFactory implements Factory<MatchPoolSingleSelectionViewModel> {
  private final javax.inject.Provider<ContactFilterDataSource> repositoryProvider;

  private final javax.inject.Provider<MatchPoolItemProcessor> filterProvider;

  private final javax.inject.Provider<ExperimentBucket> bucketProvider;

  public PoolFilterViewModelFactory(javax.inject.Provider<ContactFilterDataSource> repositoryProvider,
      javax.inject.Provider<MatchPoolItemProcessor> filterProvider, javax.inject.Provider<ExperimentBucket> bucketProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.bucketProvider = bucketProvider;
  }

  /**
   * Static alternative to the constructor with the same three parameters in the same order; no
   * provider is asked for a value yet.
   */
  public static PoolFilterViewModelFactory create(
      javax.inject.Provider<ContactFilterDataSource> repositoryProvider,
      javax.inject.Provider<MatchPoolItemProcessor> filterProvider, javax.inject.Provider<ExperimentBucket> bucketProvider) {
    return new PoolFilterViewModelFactory(repositoryProvider, filterProvider, bucketProvider);
  }

  @Override
  public MatchPoolSingleSelectionViewModel get() {
    // The providers are read as data source, then item processor, then bucket, matching the
    // constructor. A fresh view model is built per call, so two gets never share one.
    return new MatchPoolSingleSelectionViewModel(repositoryProvider.get(), filterProvider.get(), bucketProvider.get());
  }
}
