/*
 * Builds the secondary experiment bucket lazily: the factory stores a resolver and an
 * ExperimentStore provider, and each get() fetches a store and asks the resolver through the
 * static provideBucket. The static method also serves code that already has a store.
 */
package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the "secondary" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class ExperimentModuleProvideSecondaryBucketFactory implements Factory<ExperimentBucket> {
    private final ExperimentBucketResolver resolver;

    private final Provider<ExperimentStore> storeProvider;

    public ExperimentModuleProvideSecondaryBucketFactory(ExperimentBucketResolver resolver, Provider<ExperimentStore> storeProvider) {
        this.resolver = resolver;
        this.storeProvider = storeProvider;
    }

    /**
     * Does the same as the public constructor; it gives callers a static entry point that takes
     * the same two arguments.
     */
    public static ExperimentModuleProvideSecondaryBucketFactory create(ExperimentBucketResolver resolver, Provider<ExperimentStore> storeProvider) {
        return new ExperimentModuleProvideSecondaryBucketFactory(resolver, storeProvider);
    }

    /**
     * The store is fetched here and not in the constructor, so a store provider that is not ready
     * yet does not fail when the factory is built.
     */
    @Override
    public ExperimentBucket get() {
        return provideBucket(resolver, storeProvider.get());
    }

    /**
     * A null from getSecondaryBucket is rejected by checkNotNull with a NullPointerException
     * carrying the message below.
     */
    public static ExperimentBucket provideBucket(ExperimentBucketResolver resolver, ExperimentStore store) {
        return Preconditions.checkNotNull(resolver.getSecondaryBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
