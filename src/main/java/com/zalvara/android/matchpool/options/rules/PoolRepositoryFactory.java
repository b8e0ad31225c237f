package com.zalvara.android.matchpool.options.rules;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;

import dagger.internal.Factory;
import m.a.a;

/**
 * Produces a LanguageCountryRule. Each get() creates a new rule from the current DAO and
 * preference helper, passed in the constructor's order.
 */
public final class PoolRepositoryFactory implements Factory<LanguageCountryRule> {
    private final a<MatchPoolScreensDao> daoProvider;

    private final a<AppPreferenceHelper> preferenceHelperProvider;

    public PoolRepositoryFactory(a<MatchPoolScreensDao> daoProvider,
            a<AppPreferenceHelper> preferenceHelperProvider) {
        this.daoProvider = daoProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static PoolRepositoryFactory create(
            a<MatchPoolScreensDao> daoProvider,
            a<AppPreferenceHelper> preferenceHelperProvider) {
        return new PoolRepositoryFactory(daoProvider, preferenceHelperProvider);
    }

    @Override
    public LanguageCountryRule get() {
        return new LanguageCountryRule(daoProvider.get(), preferenceHelperProvider.get());
    }
}
