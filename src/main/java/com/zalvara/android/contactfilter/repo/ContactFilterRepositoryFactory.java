/*
 * Builds ContactFilterRepoImpl instances by taking one dependency from each of seven providers per
 * request. The constructor and the static create() only store the providers. No provider is read
 * until get() runs, so a missing or null provider shows up only when an instance is first
 * requested. The constructor, create() and get() list the providers in the same order as the
 * ContactFilterRepoImpl constructor.
 */
package com.zalvara.android.contactfilter.repo;

import android.content.Context;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.di.matchpool.cache.SuggestionSource;
import com.zalvara.android.di.matchpool.cache.ValueToDisplayValueMapper;
import com.zalvara.android.di.matchpool.network.ContactFilterRepository;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter;
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateData;
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFilterRepositoryFactory implements Factory<ContactFilterRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ContactFilterRepository> apiServiceProvider;

  private final Provider<MatchPoolScreensDao> daoHelperProvider;

  private final Provider<RoomAppDatabase> databaseProvider;

  private final Provider<LookupDao2> daoHelperProvider2;

  private final Provider<ValueToDisplayValueMapper> itemMapperProvider;

  /**
   * Supplies the suggestion source typed on ContactFilter, ContactFilterValidationRules and
   * ContactFilterUpdateData. These type arguments must match what the ContactFilterRepoImpl
   * constructor takes, or the call in get() will not compile.
   */
  private final Provider<SuggestionSource<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>> filterUseCaseProvider;

  public ContactFilterRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<ContactFilterRepository> apiServiceProvider,
      Provider<MatchPoolScreensDao> daoHelperProvider,
      Provider<RoomAppDatabase> databaseProvider,
      Provider<LookupDao2> daoHelperProvider2,
      Provider<ValueToDisplayValueMapper> itemMapperProvider,
      Provider<SuggestionSource<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>> filterUseCaseProvider) {
    // No provider is called here. Creating the factory builds no dependency and performs no null
    // checks on the providers.
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.daoHelperProvider = daoHelperProvider;
    this.databaseProvider = databaseProvider;
    this.daoHelperProvider2 = daoHelperProvider2;
    this.itemMapperProvider = itemMapperProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
  }

  @Override
  public ContactFilterRepoImpl get() {
    // Each call asks every provider again and returns a new repository. Java evaluates arguments
    // left to right, so the seven providers are queried in parameter order. If one throws, the
    // providers before it have already run and no repository is built.
    return new ContactFilterRepoImpl(
        contextProvider.get(),
        apiServiceProvider.get(),
        daoHelperProvider.get(),
        databaseProvider.get(),
        daoHelperProvider2.get(),
        itemMapperProvider.get(),
        filterUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and adds no validation or caching.
   */
  public static ContactFilterRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<ContactFilterRepository> apiServiceProvider,
      Provider<MatchPoolScreensDao> daoHelperProvider,
      Provider<RoomAppDatabase> databaseProvider,
      Provider<LookupDao2> daoHelperProvider2,
      Provider<ValueToDisplayValueMapper> itemMapperProvider,
      Provider<SuggestionSource<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>> filterUseCaseProvider) {
    return new ContactFilterRepositoryFactory(
        contextProvider,
        apiServiceProvider,
        daoHelperProvider,
        databaseProvider,
        daoHelperProvider2,
        itemMapperProvider,
        filterUseCaseProvider);
  }
}
