/*
 * Gives Dagger the filtered out experiment bucket on request. get() pulls an ExperimentStore from
 * the held provider and passes it with the held resolver to the static provideBucket, where the
 * resolver picks the bucket and a null is refused.
 */
package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the "filtered_out" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class FilteredOutBucketFactory implements Factory<ExperimentBucket> {
    private final ExperimentBucketResolver resolver;

    /**
     * Only read inside get(), so creating the factory requests no store.
     */
    private final Provider<ExperimentStore> storeProvider;

    public FilteredOutBucketFactory(ExperimentBucketResolver resolver, Provider<ExperimentStore> storeProvider) {
        this.resolver = resolver;
        this.storeProvider = storeProvider;
    }

    /**
     * Equivalent to calling the constructor with the same resolver and provider.
     */
    public static FilteredOutBucketFactory create(ExperimentBucketResolver resolver, Provider<ExperimentStore> storeProvider) {
        return new FilteredOutBucketFactory(resolver, storeProvider);
    }

    /**
     * No result is cached; every call asks the provider for a store and the resolver for a bucket.
     */
    @Override
    public ExperimentBucket get() {
        return provideBucket(resolver, storeProvider.get());
    }

    /**
     * A null from getFilteredOutCommunicationBucket's sibling getFilteredOutBucket makes
     * checkNotNull throw a NullPointerException with the message below.
     */
    public static ExperimentBucket provideBucket(ExperimentBucketResolver resolver, ExperimentStore store) {
        return Preconditions.checkNotNull(resolver.getFilteredOutBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
