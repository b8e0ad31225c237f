/*
 * Produces the LookupDao for the advanced-search data layer by asking the module to derive it from
 * a LookupDatabase obtained through the injected provider. Each get() resolves the database
 * provider again and repeats the module call.
 */
package com.zalvara.android.di.advancedsearch;

import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDatabase;

import javax.inject.Provider;

public final class LookupDaoFactory implements dagger.internal.Factory<LookupDao> {
    private final AdvancedSearchModule module;
    private final Provider<LookupDatabase> lookupDatabase;

    public LookupDaoFactory(AdvancedSearchModule module, Provider<LookupDatabase> lookupDatabase) {
        this.module = module;
        this.lookupDatabase = lookupDatabase;
    }

    public static LookupDaoFactory create(AdvancedSearchModule module, Provider<LookupDatabase> lookupDatabase) {
        return new LookupDaoFactory(module, lookupDatabase);
    }

    /**
     * A null DAO from the module becomes an immediate NullPointerException here.
     */
    public static LookupDao provideLookupDao(AdvancedSearchModule module, LookupDatabase lookupDatabase) {
        return dagger.internal.Preconditions.checkNotNull(module.provideLookupDao(lookupDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LookupDao get() {
        return provideLookupDao(this.module, this.lookupDatabase.get());
    }
}
