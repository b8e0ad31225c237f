/*
 * Creates a LookupDatabase from an Android Context. get() resolves the context provider and passes
 * the context to the module's provideLookupDatabase, yielding the database type that
 * LookupDaoFactory consumes.
 */
package com.zalvara.android.di.advancedsearch;

import android.content.Context;

import com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDatabase;

import javax.inject.Provider;

public final class LookupDatabaseFactory implements dagger.internal.Factory<LookupDatabase> {
    private final AdvancedSearchModule module;
    private final Provider<Context> context;

    public LookupDatabaseFactory(AdvancedSearchModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static LookupDatabaseFactory create(AdvancedSearchModule module, Provider<Context> context) {
        return new LookupDatabaseFactory(module, context);
    }

    /**
     * A null database from the module is rejected here with a NullPointerException rather than
     * passed on.
     */
    public static LookupDatabase provideLookupDatabase(AdvancedSearchModule module, Context context) {
        return dagger.internal.Preconditions.checkNotNull(module.provideLookupDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LookupDatabase get() {
        return provideLookupDatabase(this.module, this.context.get());
    }
}
