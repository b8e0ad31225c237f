/*
 * Supplies IncomeRangeResolver objects built from a LookupDao2 and the concrete
 * AppPreferenceHelper. PartnerRepositoryFactory, DataSourceFactory and MapperFactory in this
 * document all take a provider of this type.
 */
package com.zalvara.android.contactfilter.repo;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRepositoryFactory implements Factory<IncomeRangeResolver> {
  private final Provider<LookupDao2> daoHelperProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public PreferenceRepositoryFactory(
      Provider<LookupDao2> daoHelperProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.daoHelperProvider = daoHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public IncomeRangeResolver get() {
    // Each call reads both providers, the DAO first, and builds a new resolver, so no instance is
    // reused across calls.
    return new IncomeRangeResolver(daoHelperProvider.get(), preferenceHelperProvider.get());
  }

  public static PreferenceRepositoryFactory create(
      Provider<LookupDao2> daoHelperProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new PreferenceRepositoryFactory(daoHelperProvider, preferenceHelperProvider);
  }
}
