/*
 * Builds PartnerPrefRepoImpl instances from thirteen providers. They cover the Android context,
 * the partner-preferences network repository, two DAOs, the Room database, preference storage,
 * several mappers, a selection cleaner and an experiment bucket. The constructor and create() only
 * keep references. get() asks each provider for one value and passes the values straight into the
 * repository constructor. All three methods list the providers in the same order, and a change to
 * PartnerPrefRepoImpl's parameters has to be mirrored in each of them.
 */
package com.zalvara.android.contactfilter.repo;

import android.content.Context;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.matchpool.cache.SuggestionSource;
import com.zalvara.android.di.matchpool.cache.ValueToDisplayValueMapper;
import com.zalvara.android.di.matchpool.mapper.RedesignOptionsMapper;
import com.zalvara.android.di.matchpool.mapper.RedesignValueMapper;
import com.zalvara.android.di.matchpool.network.PartnerPreferencesRepository;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner;
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.Partner;
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolSelectionCleaner;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerRepositoryFactory implements Factory<PartnerPrefRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PartnerPreferencesRepository> apiClientProvider;

  private final Provider<MatchPoolScreensDao> daoHelperProvider;

  /**
   * Takes the IPreferenceHelper interface, while PreferenceRepositoryFactory asks for the concrete
   * AppPreferenceHelper.
   */
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<LookupDao2> daoHelperProvider2;

  private final Provider<ValueToDisplayValueMapper> itemMapperProvider;

  /**
   * Supplies the RedesignValueMapper, the seventh constructor argument. ItemMapperFactory in this
   * document builds that type from a ContactFilterDataSource.
   */
  private final Provider<RedesignValueMapper> emptyMapperProvider;

  /**
   * Supplies the IncomeRangeResolver, the eighth argument. PreferenceRepositoryFactory in this
   * package is a factory for that type.
   */
  private final Provider<IncomeRangeResolver> daoRepositoryProvider;

  private final Provider<RoomAppDatabase> databaseProvider;

  /**
   * Supplies the suggestion source typed on Partner, PartnerPreferencesValidationRules and
   * PPAUpdatePartner. partnerMapperProvider uses the same three type arguments.
   */
  private final Provider<SuggestionSource<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> filterUseCaseProvider;

  private final Provider<RedesignOptionsMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerMapperProvider;

  /**
   * Supplies the MatchPoolSelectionCleaner, passed twelfth.
   */
  private final Provider<MatchPoolSelectionCleaner> partnerUseCaseProvider;

  /**
   * Supplies the ExperimentBucket, the last constructor argument. MapperFactory also requests this
   * type.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  public PartnerRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<PartnerPreferencesRepository> apiClientProvider,
      Provider<MatchPoolScreensDao> daoHelperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<LookupDao2> daoHelperProvider2,
      Provider<ValueToDisplayValueMapper> itemMapperProvider,
      Provider<RedesignValueMapper> emptyMapperProvider,
      Provider<IncomeRangeResolver> daoRepositoryProvider,
      Provider<RoomAppDatabase> databaseProvider,
      Provider<SuggestionSource<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> filterUseCaseProvider,
      Provider<RedesignOptionsMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerMapperProvider,
      Provider<MatchPoolSelectionCleaner> partnerUseCaseProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    // Only references are stored here. None of the thirteen providers is called until get().
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.daoHelperProvider = daoHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.daoHelperProvider2 = daoHelperProvider2;
    this.itemMapperProvider = itemMapperProvider;
    this.emptyMapperProvider = emptyMapperProvider;
    this.daoRepositoryProvider = daoRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.partnerMapperProvider = partnerMapperProvider;
    this.partnerUseCaseProvider = partnerUseCaseProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public PartnerPrefRepoImpl get() {
    // Each request makes thirteen provider calls, left to right in parameter order, and returns a
    // new PartnerPrefRepoImpl. If any provider throws, the exception propagates and no repository
    // is built, but the providers earlier in the list have already run.
    return new PartnerPrefRepoImpl(
        contextProvider.get(),
        apiClientProvider.get(),
        daoHelperProvider.get(),
        preferenceHelperProvider.get(),
        daoHelperProvider2.get(),
        itemMapperProvider.get(),
        emptyMapperProvider.get(),
        daoRepositoryProvider.get(),
        databaseProvider.get(),
        filterUseCaseProvider.get(),
        partnerMapperProvider.get(),
        partnerUseCaseProvider.get(),
        experimentBucketProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static PartnerRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<PartnerPreferencesRepository> apiClientProvider,
      Provider<MatchPoolScreensDao> daoHelperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<LookupDao2> daoHelperProvider2,
      Provider<ValueToDisplayValueMapper> itemMapperProvider,
      Provider<RedesignValueMapper> emptyMapperProvider,
      Provider<IncomeRangeResolver> daoRepositoryProvider,
      Provider<RoomAppDatabase> databaseProvider,
      Provider<SuggestionSource<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> filterUseCaseProvider,
      Provider<RedesignOptionsMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerMapperProvider,
      Provider<MatchPoolSelectionCleaner> partnerUseCaseProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new PartnerRepositoryFactory(
        contextProvider,
        apiClientProvider,
        daoHelperProvider,
        preferenceHelperProvider,
        daoHelperProvider2,
        itemMapperProvider,
        emptyMapperProvider,
        daoRepositoryProvider,
        databaseProvider,
        filterUseCaseProvider,
        partnerMapperProvider,
        partnerUseCaseProvider,
        experimentBucketProvider);
  }
}
