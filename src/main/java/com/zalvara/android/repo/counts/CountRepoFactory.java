/*
 * Builds CountRepo instances for Dagger from a remote data provider and the profile listing count
 * store, asking both providers anew on every get().
 */
package com.zalvara.android.repo.counts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CountRepo; each get() builds a new one on the remote provider and the store.
 */
public final class CountRepoFactory implements Factory<CountRepo> {
    private final Provider<CountRemoteDataProvider> remoteProvider;
    private final Provider<ProfileListCountRepo> localProvider;

    public CountRepoFactory(Provider<CountRemoteDataProvider> remoteProvider, Provider<ProfileListCountRepo> localProvider) {
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
    }

    @Override
    public CountRepo get() {
        // The remote provider comes first, then the store, matching CountRepo's constructor.
        return new CountRepo(remoteProvider.get(), localProvider.get());
    }

    public static CountRepoFactory create(Provider<CountRemoteDataProvider> remoteProvider, Provider<ProfileListCountRepo> localProvider) {
        return new CountRepoFactory(remoteProvider, localProvider);
    }
}
