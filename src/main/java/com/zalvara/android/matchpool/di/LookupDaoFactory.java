/*
 * Produces a LookupDao2 by asking MatchPoolDatabaseModule for it, passing a LookupDatabase fetched
 * from the provider on each get(). The static provideLookupDao does the real work, so it can be
 * called without a factory instance; get() only feeds it the stored module and a fresh provider
 * value.
 */
package com.zalvara.android.matchpool.di;

import com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDatabase;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LookupDaoFactory implements Factory<LookupDao2> {
    private final MatchPoolDatabaseModule module;

    private final Provider<LookupDatabase> lookupDatabaseProvider;

    public LookupDaoFactory(MatchPoolDatabaseModule module,
                                   Provider<LookupDatabase> lookupDatabaseProvider) {
        this.module = module;
        this.lookupDatabaseProvider = lookupDatabaseProvider;
    }

    public static LookupDaoFactory create(MatchPoolDatabaseModule module,
                                          Provider<LookupDatabase> lookupDatabaseProvider) {
        return new LookupDaoFactory(module, lookupDatabaseProvider);
    }

    public static LookupDao2 provideLookupDao(MatchPoolDatabaseModule module,
                                                LookupDatabase lookupDatabase) {
        // A null from the module's provideLookupDao becomes a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(module.provideLookupDao(lookupDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LookupDao2 get() {
        // Nothing is cached here; each call asks the provider again and then the module again.
        return provideLookupDao(module, lookupDatabaseProvider.get());
    }
}
