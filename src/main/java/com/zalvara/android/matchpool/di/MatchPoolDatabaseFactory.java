/*
 * Creates the MatchPoolDatabase through MatchPoolDatabaseModule, taking the Context from a
 * provider when get() runs. The static provideMatchPoolDatabase makes the call and rejects a null
 * result, so get() only joins the stored module, the provider and that method.
 */
package com.zalvara.android.matchpool.di;

import android.content.Context;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchPoolDatabaseFactory implements Factory<com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase> {
    private final MatchPoolDatabaseModule module;

    private final Provider<Context> contextProvider;

    public MatchPoolDatabaseFactory(MatchPoolDatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MatchPoolDatabaseFactory create(
            MatchPoolDatabaseModule module, Provider<Context> contextProvider) {
        return new MatchPoolDatabaseFactory(module, contextProvider);
    }

    public static MatchPoolDatabase provideMatchPoolDatabase(MatchPoolDatabaseModule instance, Context context) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideMatchPoolDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchPoolDatabase get() {
        // No database is kept here, so every get() calls the module again.
        return provideMatchPoolDatabase(module, contextProvider.get());
    }
}
