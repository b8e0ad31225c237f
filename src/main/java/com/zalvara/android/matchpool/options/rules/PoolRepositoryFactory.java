/*
 * Constructs a LanguageCountryRule from a MatchPoolScreensDao and an AppPreferenceHelper, each
 * pulled from its provider when get() is called. Every call yields a new rule; the factory stores
 * only the two providers.
 */
package com.zalvara.android.matchpool.options.rules;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoolRepositoryFactory implements Factory<LanguageCountryRule> {
    private final Provider<MatchPoolScreensDao> daoProvider;

    private final Provider<AppPreferenceHelper> preferenceHelperProvider;

    public PoolRepositoryFactory(Provider<MatchPoolScreensDao> daoProvider,
            Provider<AppPreferenceHelper> preferenceHelperProvider) {
        this.daoProvider = daoProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static PoolRepositoryFactory create(
            Provider<MatchPoolScreensDao> daoProvider,
            Provider<AppPreferenceHelper> preferenceHelperProvider) {
        return new PoolRepositoryFactory(daoProvider, preferenceHelperProvider);
    }

    @Override
    public LanguageCountryRule get() {
        // Java evaluates arguments left to right, so the DAO provider is resolved before the
        // preference helper provider.
        return new LanguageCountryRule(daoProvider.get(), preferenceHelperProvider.get());
    }
}
