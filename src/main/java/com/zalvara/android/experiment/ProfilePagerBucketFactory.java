/*
 * Supplies the profile pager ExperimentBucket on demand. get takes a fresh ExperimentStore from
 * its provider and passes it, with the held resolver, to the static provideBucket, which the graph
 * can also call directly. A null bucket from the resolver throws NullPointerException instead of
 * being injected.
 */
package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the "profile_pager" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class ProfilePagerBucketFactory implements Factory<ExperimentBucket> {
    private final ExperimentBucketResolver resolver;

    private final Provider<ExperimentStore> storeProvider;

    public ProfilePagerBucketFactory(ExperimentBucketResolver resolver, Provider<ExperimentStore> storeProvider) {
        this.resolver = resolver;
        this.storeProvider = storeProvider;
    }

    public static ProfilePagerBucketFactory create(ExperimentBucketResolver resolver, Provider<ExperimentStore> storeProvider) {
        return new ProfilePagerBucketFactory(resolver, storeProvider);
    }

    @Override
    public ExperimentBucket get() {
        // The store is fetched on every call, so each injection reads whatever the provider yields
        // at that moment.
        return provideBucket(resolver, storeProvider.get());
    }

    public static ExperimentBucket provideBucket(ExperimentBucketResolver resolver, ExperimentStore store) {
        return Preconditions.checkNotNull(resolver.getProfilePagerBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
