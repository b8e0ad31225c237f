/*
 * Builds UnhideMemberImpl from an account deletion repository, a preference utility and a global
 * broadcast. The three providers are stored at construction and resolved only inside get, in
 * constructor order, so each call produces a fresh UnhideMemberImpl.
 */
package com.zalvara.android.di.factory.deletion;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.factory.GlobalBroadcast;
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletionFactory implements Factory<UnhideMemberImpl> {

    /**
     * Holds the AccountDeleteRepository, which is passed first.
     */
    private final Provider<AccountDeleteRepository> repoProvider;
    private final Provider<PreferenceUtil> preferenceProvider;
    /**
     * Holds the GlobalBroadcast, which is passed as the third argument.
     */
    private final Provider<GlobalBroadcast> dataProvider;

    public DeletionFactory(Provider<AccountDeleteRepository> repoProvider, Provider<PreferenceUtil> preferenceProvider, Provider<GlobalBroadcast> dataProvider) {
        this.repoProvider = repoProvider;
        this.preferenceProvider = preferenceProvider;
        this.dataProvider = dataProvider;
    }

    public static DeletionFactory create(Provider<AccountDeleteRepository> repo, Provider<PreferenceUtil> preferences, Provider<GlobalBroadcast> data) {
        return new DeletionFactory(repo, preferences, data);
    }

    /**
     * No result is cached between calls.
     */
    @Override
    public UnhideMemberImpl get() {
        return new UnhideMemberImpl(repoProvider.get(), preferenceProvider.get(), dataProvider.get());
    }
}
