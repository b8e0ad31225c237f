/*
 * Builds PartnerPreferencesOptionsMapper objects from five providers: an income range resolver, a
 * LookupDao2, an item processor, a diet use case and an experiment bucket. The providers are
 * stored untouched and read only in get(). get() queries all five in parameter order and hands the
 * results straight to the mapper's constructor. The factory keeps no state besides the providers.
 */
package com.zalvara.android.di.matchpool.mapper;

import com.zalvara.android.contactfilter.repo.IncomeRangeResolver;
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.DietUseCaseRedesign;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapperFactory implements Factory<PartnerPreferencesOptionsMapper> {
  private final Provider<IncomeRangeResolver> repositoryProvider;

  private final Provider<LookupDao2> daoProvider;

  private final Provider<MatchPoolItemProcessor> partnerProvider;

  /**
   * Supplies the DietUseCaseRedesign, the one dependency here that DataSourceFactory does not
   * take.
   */
  private final Provider<DietUseCaseRedesign> useCaseProvider;

  /**
   * Supplies the ExperimentBucket, passed last. PartnerRepositoryFactory requests the same type.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  public MapperFactory(
      Provider<IncomeRangeResolver> repositoryProvider,
      Provider<LookupDao2> daoProvider,
      Provider<MatchPoolItemProcessor> partnerProvider,
      Provider<DietUseCaseRedesign> useCaseProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.partnerProvider = partnerProvider;
    this.useCaseProvider = useCaseProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public PartnerPreferencesOptionsMapper get() {
    // Each request makes five provider calls and returns a new mapper. If a later provider fails,
    // the earlier ones have already been called.
    return new PartnerPreferencesOptionsMapper(
        repositoryProvider.get(),
        daoProvider.get(),
        partnerProvider.get(),
        useCaseProvider.get(),
        experimentBucketProvider.get());
  }

  public static MapperFactory create(
      Provider<IncomeRangeResolver> repositoryProvider,
      Provider<LookupDao2> daoProvider,
      Provider<MatchPoolItemProcessor> partnerProvider,
      Provider<DietUseCaseRedesign> useCaseProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new MapperFactory(
        repositoryProvider,
        daoProvider,
        partnerProvider,
        useCaseProvider,
        experimentBucketProvider);
  }
}
