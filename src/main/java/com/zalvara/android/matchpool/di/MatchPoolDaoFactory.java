/*
 * Supplies a MatchPoolScreensDao by passing a MatchPoolDatabase from its provider to the module.
 * get() delegates to the static provideMatchPoolDao, which can also be used directly with an
 * explicit module and database.
 */
package com.zalvara.android.matchpool.di;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchPoolDaoFactory implements Factory<MatchPoolScreensDao> {
    private final MatchPoolDatabaseModule module;

    private final Provider<MatchPoolDatabase> databaseProvider;

    public MatchPoolDaoFactory(MatchPoolDatabaseModule module,
            Provider<MatchPoolDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static MatchPoolDaoFactory create(
            MatchPoolDatabaseModule module, Provider<MatchPoolDatabase> databaseProvider) {
        return new MatchPoolDaoFactory(module, databaseProvider);
    }

    public static MatchPoolScreensDao provideMatchPoolDao(MatchPoolDatabaseModule instance,
            MatchPoolDatabase database) {
        // The DAO comes from the module's provideContactFilterDao; a null result throws a
        // NullPointerException with the message below instead of being returned.
        return Preconditions.checkNotNull(instance.provideContactFilterDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchPoolScreensDao get() {
        // Each get() resolves the database provider anew, so whether callers share one database
        // depends on that provider.
        return provideMatchPoolDao(module, databaseProvider.get());
    }
}
