/*
 * Dagger factory that builds PartnerPreferencesViewModel objects from a single
 * PartnerSuggestionSource provider, resolving it only inside get.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter;

import com.zalvara.android.matchpool.options2.PartnerSuggestionSource;

import dagger.internal.Factory;

public final class PoolSortViewModelFactory implements Factory<PartnerPreferencesViewModel> {
  private final javax.inject.Provider<PartnerSuggestionSource> repositoryProvider;

  public PoolSortViewModelFactory(javax.inject.Provider<PartnerSuggestionSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PoolSortViewModelFactory create(
      javax.inject.Provider<PartnerSuggestionSource> repositoryProvider) {
    return new PoolSortViewModelFactory(repositoryProvider);
  }

  @Override
  public PartnerPreferencesViewModel get() {
    // Each call resolves the suggestion source again and wraps it in a brand-new view model, so
    // nothing is cached or shared between gets.
    return new PartnerPreferencesViewModel(repositoryProvider.get());
  }
}
