package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the "discovery" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class ExperimentModule_ProvideDiscoveryBucketFactory {

    public static ExperimentBucket provide(ExperimentBucketResolver resolver, ExperimentStore store) {
        return Preconditions.checkNotNull(resolver.getDiscoveryBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
