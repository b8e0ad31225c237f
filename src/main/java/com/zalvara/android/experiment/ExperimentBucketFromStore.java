package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the "experiment" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class ExperimentBucketFromStore {

    public static ExperimentBucket provideBucket(ExperimentBucketResolver resolver, ExperimentStore store) {
        return Preconditions.checkNotNull(resolver.getExperimentBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
