/*
 * Builds CountRepository instances for Dagger from the provider of the profile listing count
 * store.
 */
package com.zalvara.android.repo.counts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CountRepository; each get() builds a new one on the count store.
 */
public final class CountRepositoryFactory implements Factory<CountRepository> {
    private final Provider<ProfileListCountRepo> countRepoProvider;

    public CountRepositoryFactory(Provider<ProfileListCountRepo> countRepoProvider) {
        this.countRepoProvider = countRepoProvider;
    }

    @Override
    public CountRepository get() {
        // The store provider is asked on every get(), so whether repositories share one store
        // depends on how that provider is scoped.
        return new CountRepository(countRepoProvider.get());
    }

    public static CountRepositoryFactory create(Provider<ProfileListCountRepo> countRepoProvider) {
        return new CountRepositoryFactory(countRepoProvider);
    }
}
