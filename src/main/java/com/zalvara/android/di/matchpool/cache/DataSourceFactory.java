/*
 * Builds PartnerPreferenceMapper objects from an IncomeRangeResolver, a LookupDao2 and a
 * MatchPoolItemProcessor. MapperFactory takes the same three dependencies in the same order and
 * adds a diet use case and an experiment bucket for PartnerPreferencesOptionsMapper.
 */
package com.zalvara.android.di.matchpool.cache;

import com.zalvara.android.contactfilter.repo.IncomeRangeResolver;
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<PartnerPreferenceMapper> {
  private final Provider<IncomeRangeResolver> repositoryProvider;

  private final Provider<LookupDao2> daoProvider;

  private final Provider<MatchPoolItemProcessor> partnerProvider;

  public DataSourceFactory(
      Provider<IncomeRangeResolver> repositoryProvider,
      Provider<LookupDao2> daoProvider,
      Provider<MatchPoolItemProcessor> partnerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.partnerProvider = partnerProvider;
  }

  @Override
  public PartnerPreferenceMapper get() {
    // Returns a new mapper per call. The three providers are queried in field order, and any
    // exception they throw reaches the caller unchanged.
    return new PartnerPreferenceMapper(
        repositoryProvider.get(), daoProvider.get(), partnerProvider.get());
  }

  public static DataSourceFactory create(
      Provider<IncomeRangeResolver> repositoryProvider,
      Provider<LookupDao2> daoProvider,
      Provider<MatchPoolItemProcessor> partnerProvider) {
    return new DataSourceFactory(repositoryProvider, daoProvider, partnerProvider);
  }
}
