/*
 * Dagger factory for PartnerPreferenceIncomeViewModel, built from a ContactFilterDataSource
 * provider and an IncomeRangeResolver provider that stay unresolved until get is called.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter;

import com.zalvara.android.contactfilter.repo.IncomeRangeResolver;
import com.zalvara.android.matchpool.options2.ContactFilterDataSource;

import dagger.internal.Factory;

public final class PoolSearchViewModelFactory implements Factory<PartnerPreferenceIncomeViewModel> {
  private final javax.inject.Provider<ContactFilterDataSource> repositoryProvider;

  private final javax.inject.Provider<IncomeRangeResolver> searchSourceProvider;

  public PoolSearchViewModelFactory(javax.inject.Provider<ContactFilterDataSource> repositoryProvider,
      javax.inject.Provider<IncomeRangeResolver> searchSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchSourceProvider = searchSourceProvider;
  }

  public static PoolSearchViewModelFactory create(
      javax.inject.Provider<ContactFilterDataSource> repositoryProvider,
      javax.inject.Provider<IncomeRangeResolver> searchSourceProvider) {
    return new PoolSearchViewModelFactory(repositoryProvider, searchSourceProvider);
  }

  @Override
  public PartnerPreferenceIncomeViewModel get() {
    // Both providers are asked once per call, and their results go to the constructor as data
    // source first, then resolver. A new view model comes back every time, and null results pass
    // through unchecked.
    return new PartnerPreferenceIncomeViewModel(repositoryProvider.get(), searchSourceProvider.get());
  }
}
